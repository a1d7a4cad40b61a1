/*
 * Opens the PagesView screen on top of the SelectSurahFormatActivity that owns this listener.
 */
package app.weldenia;

import android.content.Intent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.PagesView;
import com.obbetro.jalalain.indo.SelectSurahFormatActivity;

public final class PagesClickListener implements View.OnClickListener {
    public final SelectSurahFormatActivity activity;

    public PagesClickListener(SelectSurahFormatActivity selectSurahFormatActivity) {
        this.activity = selectSurahFormatActivity;
    }

    @Override
    public final void onClick(View view) {
        SelectSurahFormatActivity selectSurahFormatActivity = activity;
        int i = SelectSurahFormatActivity.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(selectSurahFormatActivity, "this$0");
        // The new screen is started from the owning activity, which stays on the back stack, so
        // Back from PagesView returns to the format choice.
        selectSurahFormatActivity.startActivity(new Intent(selectSurahFormatActivity, PagesView.class));
    }
}
