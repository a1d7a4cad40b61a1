/*
 * Holds the three views it is constructed with: the root layout, its ViewPager and a third view.
 * It finds no views itself.
 */
package holders;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

/**
 * View binding of {@code acttivity_viewpager}; PagesView looks the pager up itself and passes
 * null for the third view, which the layout does not have.
 */
public final class ViewPagerBinding {
    private final RelativeLayout rootView;
    public final ViewPager viewPager;
    /**
     * May be null, and nothing in this class reads it.
     */
    public final View unused;

    public ViewPagerBinding(RelativeLayout rootView, ViewPager viewPager, View unused) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.unused = unused;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
