/*
 * Acts on a choice made in a single-choice dialog for one of two reading screens, picked by the
 * type given at construction. Type 0 loads the language file at the clicked position into a
 * ReadMulkActivity. Any other type sets ReadRahmanActivity's shared highlight colour and redraws
 * its list. Both paths then close the dialog.
 */
package app.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import app.data.AppData;

public final class DialogChoiceListener implements DialogInterface.OnClickListener {
    /**
     * Held as Object and cast in onClick, so a type-0 listener needs a ReadMulkActivity host and
     * any other type a ReadRahmanActivity, or the click throws ClassCastException.
     */
    public final Object host;
    public final int type;

    public DialogChoiceListener(BaseActivity obj, int i) {
        this.type = i;
        this.host = obj;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: {
                ReadMulkActivity activity = (ReadMulkActivity) this.host;
                // which is the clicked row and must be a valid position in AppData.languageFiles.
                activity.loadTexts(AppData.languageFiles[which]);
                dialog.dismiss();
                return;
            }
            default: {
                ReadRahmanActivity activity = (ReadRahmanActivity) this.host;
                // the first entry leaves the colour unchanged
                if (which != 0) {
                    // highlightColor is static, so the new colour applies to every
                    // ReadRahmanActivity instance, not only this host.
                    ReadRahmanActivity.highlightColor = AppData.colors[which];
                    RecyclerView.Adapter adapter = activity.readingAdapter;
                    if (adapter != null) {
                        // refresh the list with the new colour
                        adapter.notifyDataSetChanged();
                    }
                }
                dialog.dismiss();
                return;
            }
        }
    }
}
