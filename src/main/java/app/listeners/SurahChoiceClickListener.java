package app.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;
import app.data.AppData;

/**
 * type 0 sets the Mulk translation colour, 1 loads the Muzamil language. Any other type sets the
 * Yaseen translation colour. The activity must be the class that the type expects, or the cast
 * throws ClassCastException.
 */
public final class SurahChoiceClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object activity;

    public SurahChoiceClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0: {
                ReadMulkActivity mulkActivity = (ReadMulkActivity) this.activity;
                // The first entry leaves the setting unchanged
                if (i != 0) {
                    // This is a static field, so every ReadMulkActivity shares it. i must be a
                    // valid index into AppData.colors.
                    ReadMulkActivity.translationTextColor = AppData.colors[i];
                    RecyclerView.Adapter<?> adapter = mulkActivity.readingAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                dialogInterface.dismiss();
                return;
            }
            case 1: {
                ReadMuzamilActivity muzamilActivity = (ReadMuzamilActivity) this.activity;
                // Index 0 is applied here, with no skip. i must be a valid index into
                // AppData.languageFiles.
                muzamilActivity.loadTextFiles(AppData.languageFiles[i]);
                dialogInterface.dismiss();
                return;
            }
            default: {
                ReadYaseenActivity yaseenActivity = (ReadYaseenActivity) this.activity;
                // The first entry leaves the setting unchanged
                if (i != 0) {
                    // This is a static field, so every ReadYaseenActivity shares it. The adapter
                    // refresh is skipped when no adapter exists.
                    ReadYaseenActivity.translationColor = AppData.colors[i];
                    RecyclerView.Adapter<?> adapter = yaseenActivity.adapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
