/*
 * Logs a button event and then shows a RateUsDialog attached to the owning MainActivity.
 */
package app.weldenia;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.MainActivity;

import common.RateUsDialog;

public final class RateUsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public RateUsClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Integer num = MainActivity.selectedSurah;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.logEvent("btn_rate_us_main_activity");
        // A new dialog is built on every click, so nothing is carried over from an earlier one.
        new RateUsDialog(mainActivity).show();
    }
}
