/*
 * Closes the SelectSurahFormatActivity it was built with by calling finish(), which returns the
 * user to the screen below it on the back stack.
 */
package app.weldenia;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.SelectSurahFormatActivity;

public final class BackClickListener implements View.OnClickListener {
    public final SelectSurahFormatActivity activity;

    public BackClickListener(SelectSurahFormatActivity selectSurahFormatActivity) {
        this.activity = selectSurahFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectSurahFormatActivity selectSurahFormatActivity = activity;
        int i = SelectSurahFormatActivity.DEFAULT_VALUE;
        // Throws straight away if the stored activity is null, so finish() never runs on a missing
        // screen.
        Intrinsics.checkNotNullParameter(selectSurahFormatActivity, "this$0");
        selectSurahFormatActivity.finish();
    }
}
