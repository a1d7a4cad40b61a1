/*
 * Home screen that routes each surah button onward. Rahman and Muzamil are handled here: openSurah
 * logs an event, stores the surah number in selectedSurah and opens SelectSurahFormatActivity.
 * Every other button gets a listener object built with this activity, some with a mode number.
 * Back opens a confirmation screen instead of leaving.
 */
package com.obbetro.jalalain.indo;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;

import app.weldenia.MoreAppsClickListener;
import app.weldenia.MulkClickListener;
import app.weldenia.RateUsClickListener;
import app.weldenia.ReadDrawerClickListener;
import app.weldenia.ReadMenuClickListener;
import app.weldenia.ReadPlayClickListener;
import app.weldenia.ShareClickListener;
import app.weldenia.WaqiaClickListener;
import base.BaseActivity;
import com.obbetro.jalalain.indo.extra.BackPressActivity;
import databinding.MainBinding;

/**
 * Home screen: a button per surah, and a drawer with more apps, rate us, share and the privacy
 * policy.
 */
public final class MainActivity extends BaseActivity {
    /**
     * The surah picked here, read by the format and page screens: 1 Yaseen, 2 Rahman, 3 Waqiah,
     * 4 Muzamil, 5 Mulk.
     */
    public static Integer selectedSurah;
    /**
     * Font of the Arabic lines on the reading screens.
     */
    public static Typeface arabicTypeface = Typeface.DEFAULT;

    /**
     * Set in onCreate before any listener is attached, and null until then.
     */
    public MainBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs the base class step with the configuration the resources already hold.
        applyConfiguration(getResources().getConfiguration());

        binding.drawerButton.setOnClickListener(new ReadDrawerClickListener(this, 0));
        // Yaseen goes through ReadPlayClickListener in mode 0 rather than through openSurah.
        binding.yaseenButton.setOnClickListener(new ReadPlayClickListener(this, 0));
        // Rahman and Muzamil have no listener class of their own; they do what the others do.
        binding.rahmanButton.setOnClickListener(view -> openSurah(2, "btn_rahman_main_activity"));
        binding.waqiahButton.setOnClickListener(new WaqiaClickListener(this));
        binding.muzamilButton.setOnClickListener(view -> openSurah(4, "btn_muzamil_main_activity"));
        binding.mulkButton.setOnClickListener(new MulkClickListener(this));
        binding.moreAppsButton.setOnClickListener(new MoreAppsClickListener(this));
        binding.rateUsButton.setOnClickListener(new RateUsClickListener(this));
        binding.shareButton.setOnClickListener(new ShareClickListener(this));
        binding.privacyPolicyButton.setOnClickListener(new ReadMenuClickListener(this, 0));
    }

    private void openSurah(int surah, String event) {
        logEvent(event);
        // Set before startActivity so the value is in place when the next screen starts; it stays
        // set after the user comes back.
        selectedSurah = surah;
        startActivity(new Intent(this, SelectSurahFormatActivity.class));
    }

    /**
     * Back asks before leaving the app.
     */
    @Override
    public void onBackPressed() {
        // super is not called, so back never finishes the home screen itself; the choice moves to
        // BackPressActivity.
        startActivity(new Intent(this, BackPressActivity.class));
    }
}
