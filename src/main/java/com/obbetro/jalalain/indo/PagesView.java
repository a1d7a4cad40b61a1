/*
 * Shows a swipeable run of full-page images for one surah, picked by the static
 * MainActivity.selectedSurah value, which must be set before this activity starts. onCreate
 * inflates the pager layout, checks that the ViewPager exists and wraps it in a ViewPagerBinding.
 * It then passes one of the five drawable-ID arrays below to an ImagePagerAdapter and tints the
 * status bar for that surah.
 */
package com.obbetro.jalalain.indo;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.pager.ImagePagerAdapter;
import holders.ViewPagerBinding;
import views.ViewFinder;

public final class PagesView extends AppCompatActivity {

    public ViewPagerBinding binding;
    /**
     * Page drawables for selectedSurah 1, in the order they are handed to the adapter.
     */
    public int[] yaseenPages =  {
            R.drawable.yaseen613,
            R.drawable.yaseen614,
            R.drawable.yaseen615,
            R.drawable.yaseen616,
            R.drawable.yaseen617,
            R.drawable.yaseen618,
            R.drawable.yaseen619,
            R.drawable.yaseen620
    };

    /**
     * Page drawables used when selectedSurah is 2.
     */
    public int[] pages742 = {
            R.drawable.page742,
            R.drawable.page743,
            R.drawable.page744,
            R.drawable.page745,
            R.drawable.page746
    };

    /**
     * Page drawables used when selectedSurah is 3.
     */
    public int[] pages747 = {
            R.drawable.page747,
            R.drawable.page748,
            R.drawable.page749,
            R.drawable.page750,
            R.drawable.page751,
            R.drawable.page752
    };
    /**
     * Page drawables used when selectedSurah is 4.
     */
    public int[] pages808 = {
            R.drawable.page808,
            R.drawable.page809,
            R.drawable.page810
    };

    /**
     * Page drawables used when selectedSurah is 5.
     */
    public int[] pages789 = {

            R.drawable.page789,
            R.drawable.page790,
            R.drawable.page791,
            R.drawable.page792
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LayoutInflater inflater = getLayoutInflater();
        // Inflated with no parent, so the view is attached only by setContentView below.
        View view = inflater.inflate(R.layout.acttivity_viewpager, null, false);
        ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(view, R.id.viewPager);
        // Fails at once with the resource name of the missing ID, instead of crashing later on a
        // null pager.
        if (viewPager == null) {
            String resourceName = view.getResources().getResourceName(R.id.viewPager);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast assumes the layout's root element is a RelativeLayout; any other root throws
        // ClassCastException here.
        RelativeLayout root = (RelativeLayout) view;
        binding = new ViewPagerBinding(root, viewPager, null);
        setContentView(root);
        // This is the static selection shared with MainActivity. Null, or any value outside 1 to
        // 5, leaves the pager with no adapter and the status bar unchanged. Each branch tests for
        // null before comparing, so the Integer is never unboxed while null.
        Integer surah = MainActivity.selectedSurah;
        if (surah != null && surah == 1) {
            ((ViewPager) binding.viewPager).setAdapter(new ImagePagerAdapter(this, yaseenPages));
            getWindow().setStatusBarColor(Color.parseColor("#00c3b0"));
            } else if (surah != null && surah == 2) {
                ((ViewPager) binding.viewPager).setAdapter(new ImagePagerAdapter(this, pages742));
            getWindow().setStatusBarColor(Color.parseColor("#1ab6e6"));
            } else if (surah != null && surah == 3) {
                ((ViewPager) binding.viewPager).setAdapter(new ImagePagerAdapter(this, pages747));
            getWindow().setStatusBarColor(Color.parseColor("#ff60c9"));
            } else if (surah != null && surah == 4) {
                ((ViewPager) binding.viewPager).setAdapter(new ImagePagerAdapter(this, pages808));
            getWindow().setStatusBarColor(Color.parseColor("#9540ff"));
            } else if (surah != null && surah == 5) {
                ((ViewPager) binding.viewPager).setAdapter(new ImagePagerAdapter(this, pages789));
            getWindow().setStatusBarColor(Color.parseColor("#ffb341"));

        }
    }

}
