/*
 * Handles a click on the surah-format screen by reading the static MainActivity.selectedSurah at
 * click time and starting the matching reader activity from the held SelectSurahFormatActivity.
 * The index must be set before the click; null or any value other than 1 to 5 starts nothing.
 * Indices 1 to 5 map to the Yaseen, Rahman, Waqiah, Muzamil and Mulk readers.
 */
package app.weldenia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.SelectSurahFormatActivity;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

/**
 * Click handler that opens the reading screen for the surah index held in MainActivity.selectedSurah.
 */
public final class SurahSelectListener implements View.OnClickListener {
    /**
     * Serves both as the Intent's context and as the activity that calls startActivity.
     */
    public final SelectSurahFormatActivity activity;

    public SurahSelectListener(SelectSurahFormatActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.activity;
        int format = SelectSurahFormatActivity.DEFAULT_VALUE;
        // Throws NullPointerException if the listener was built with a null activity, before any
        // intent is created.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // A null value fails the check at every level and ends at the return.
        Integer surahIndex = MainActivity.selectedSurah;
        Intent intent;
        // The levels test 1, 2, 3, 4 and 5 in turn; for example, index 3 fails the checks for 1
        // and 2 and takes the Waqiah branch.
        if (surahIndex == null || surahIndex.intValue() != 1) {
            if (surahIndex == null || surahIndex.intValue() != 2) {
                if (surahIndex == null || surahIndex.intValue() != 3) {
                    if (surahIndex == null || surahIndex.intValue() != 4) {
                        if (surahIndex == null || surahIndex.intValue() != 5) {
                            // No reader exists for this index, so the click is ignored.
                            return;
                        }
                        intent = new Intent(activity, ReadMulkActivity.class);
                    } else {
                        intent = new Intent(activity, ReadMuzamilActivity.class);
                    }
                } else {
                    intent = new Intent(activity, ReadWaqiahActivity.class);
                }
            } else {
                intent = new Intent(activity, ReadRahmanActivity.class);
            }
        } else {
            intent = new Intent(activity, ReadYaseenActivity.class);
        }
        // Reached only after one of the five indices matched, so intent is always assigned here.
        activity.startActivity(intent);
    }
}
