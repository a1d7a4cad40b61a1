/*
 * Holds fourteen views of the surah-format screen in final fields, set once by the constructor. It
 * inflates nothing and looks nothing up, so each field is exactly the reference passed in, null
 * included. The root layout is private and reached only through getRoot; every other view is a
 * public field read directly.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of {@code activity_select_surah_format}; SelectSurahFormatActivity looks the views
 * up itself and hands them over in this order.
 */
public final class SelectSurahFormatBinding {
    private final ConstraintLayout rootView;
    public final ImageView btnBack;
    public final ImageFilterView btnList;
    public final ImageFilterView btnPages;
    public final ConstraintLayout constraint;
    public final ImageView imageHeading;
    public final TextView textAudio;
    public final TextView textRead;
    public final TextView textSurahName1;
    public final TextView textSurahName2;
    public final TextView textTitle;
    public final View view1;
    public final View view2;
    public final ImageView viewTop;

    /**
     * Arguments bind by position only, so two views of the same type passed in swapped order would
     * end up in each other's fields.
     */
    public SelectSurahFormatBinding(ConstraintLayout rootView, ImageView btnBack, ImageFilterView btnList,
            ImageFilterView btnPages, ConstraintLayout constraint, ImageView imageHeading, TextView textAudio,
            TextView textRead, TextView textSurahName1, TextView textSurahName2, TextView textTitle, View view1,
            View view2, ImageView viewTop) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnList = btnList;
        this.btnPages = btnPages;
        this.constraint = constraint;
        this.imageHeading = imageHeading;
        this.textAudio = textAudio;
        this.textRead = textRead;
        this.textSurahName1 = textSurahName1;
        this.textSurahName2 = textSurahName2;
        this.textTitle = textTitle;
        this.view1 = view1;
        this.view2 = view2;
        this.viewTop = viewTop;
    }

    /**
     * Returns the same root every time: the view that was handed over as rootView.
     */
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
