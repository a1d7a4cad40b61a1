/*
 * Single-choice dialog handler serving two reading activities. For type 0 it changes
 * ReadMuzamilActivity's Arabic text colour and redraws its list. For any other type it reloads
 * ReadYaseenActivity's texts from the chosen language file. Both paths close the dialog after
 * acting.
 */
package app.reading.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import app.data.AppData;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class OptionDialogListener implements DialogInterface.OnClickListener {
    // 0: ReadMuzamilActivity, otherwise ReadYaseenActivity
    public final int type;
    /**
     * Stored as Object and cast according to type, so a type that does not match the activity's
     * class throws ClassCastException.
     */
    public final Object activity;

    public OptionDialogListener(BaseActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                ReadMuzamilActivity readMuzamilActivity = (ReadMuzamilActivity) this.activity;
                ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
                Intrinsics.checkNotNullParameter(readMuzamilActivity, "this$0");
                // Index 0 leaves the colour as it is. For example, which=2 stores
                // AppData.colors[2] in the static textColor, and ReadingAdapter passes that to
                // Color.parseColor on the next bind.
                if (i != 0) {
                    AppData appData = AppData.INSTANCE;
                    ReadMuzamilActivity.textColor = AppData.colors[i];
                    RecyclerView.Adapter adapter = readMuzamilActivity.readingAdapter;
                    if (adapter != null) {
                        // A full refresh makes every visible row rebind with the new colour. A
                        // null adapter skips the refresh, but the colour is still stored.
                        adapter.notifyDataSetChanged();
                    }
                }
                dialogInterface.dismiss();
                return;
            }
            default: {
                ReadYaseenActivity readYaseenActivity = (ReadYaseenActivity) this.activity;
                ReadYaseenActivity.Companion companion = ReadYaseenActivity.Companion;
                Intrinsics.checkNotNullParameter(readYaseenActivity, "this$0");
                AppData appData = AppData.INSTANCE;
                // Unlike the colour branch, index 0 is acted on too: which indexes
                // AppData.languageFiles directly, so it must be within that array's bounds.
                readYaseenActivity.loadTexts(AppData.languageFiles[i]);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
