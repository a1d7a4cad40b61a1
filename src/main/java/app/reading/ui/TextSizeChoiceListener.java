/*
 * Text size picker handler for two reading activities. For any index other than 0, it looks up
 * AppData.textSizes[which] and refreshes the matching activity's list. The value goes into the
 * static textSize of ReadMuzamilActivity for kind 0, or of ReadYaseenActivity for any other kind.
 * Index 0 changes nothing, and the dialog is closed in every case.
 */
package app.reading.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import app.data.AppData;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class TextSizeChoiceListener implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * Cast according to kind, so a kind that does not match the activity's class throws
     * ClassCastException.
     */
    public final Object activityRef;

    public TextSizeChoiceListener(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activityRef = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // 0 is for Muzamil, any other kind is for Yaseen
        switch (kind) {
            case 0:
                ReadMuzamilActivity muzamilActivity = (ReadMuzamilActivity) this.activityRef;
                ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;

                Intrinsics.checkNotNullParameter(muzamilActivity, "this$0");

                // For example, which=2 sets textSize to AppData.textSizes[2], and ReadingAdapter
                // passes that value to setTextSize on the next bind.
                if (which != 0) {
                    AppData appData = AppData.INSTANCE;
                    ReadMuzamilActivity.textSize = AppData.textSizes[which];

                    RecyclerView.Adapter adapter = muzamilActivity.readingAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged(); // refresh items
                    }
                }
                dialog.dismiss();
                break;

            default:
                ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) this.activityRef;
                ReadYaseenActivity.Companion ycompanion = ReadYaseenActivity.Companion;
                Intrinsics.checkNotNullParameter(yaseenActivity, "this$0");

                if (which != 0) {
                    AppData yappData = AppData.INSTANCE;
                    // This writes ReadYaseenActivity's own static field, which is separate from
                    // the Muzamil one, so one activity's choice does not affect the other.
                    ReadYaseenActivity.textSize = AppData.textSizes[which];

                    RecyclerView.Adapter yadapter = yaseenActivity.adapter;
                    if (yadapter != null) {
                        // A null adapter skips the refresh, but the new size is kept for the next
                        // bind.
                        yadapter.notifyDataSetChanged();
                    }
                }
                dialog.dismiss();
                break;
        }
    }
}
