/*
 * Records that surah code 5 was chosen on the main screen and opens SelectSurahFormatActivity for
 * it.
 */
package app.weldenia;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.SelectSurahFormatActivity;

public final class MulkClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MulkClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        MainActivity mainActivity = activity;
        Integer num = MainActivity.selectedSurah;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.logEvent("btn_mulk_main_activity");
        // selectedSurah is static state shared across screens; it is written before startActivity
        // so the value is already in place when the next screen starts.
        MainActivity.selectedSurah = 5;
        mainActivity.startActivity(new Intent(mainActivity, SelectSurahFormatActivity.class));
    }
}
