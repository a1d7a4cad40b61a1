/*
 * Records surah code 3 as the main screen's choice, logs the click and opens
 * SelectSurahFormatActivity.
 */
package app.weldenia;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.SelectSurahFormatActivity;

public final class WaqiaClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public WaqiaClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Integer num = MainActivity.selectedSurah;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // This handler sets the static choice before logging, not after. Both steps still come
        // before startActivity, so the next screen starts with the value already set.
        MainActivity.selectedSurah = 3;
        mainActivity.logEvent("btn_waqia_main_activity");
        mainActivity.startActivity(new Intent(mainActivity, SelectSurahFormatActivity.class));
    }
}
