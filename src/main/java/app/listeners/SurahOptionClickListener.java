package app.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;
import app.data.AppData;

/**
 * Shared dialog handler: type 0 sets the Mulk Arabic text colour, any other type loads the Rahman
 * language. The activity passed in must match the type, or the cast throws ClassCastException.
 */
public final class SurahOptionClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object activity;

    public SurahOptionClickListener(BaseActivity baseActivity, int type) {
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
                    // This is a static field, so the colour applies to every ReadMulkActivity. i
                    // must be a valid index into AppData.colors.
                    ReadMulkActivity.arabicTextColor = AppData.colors[i];
                    RecyclerView.Adapter<?> adapter = mulkActivity.readingAdapter;
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                dialogInterface.dismiss();
                return;
            }
            default: {
                ReadRahmanActivity rahmanActivity = (ReadRahmanActivity) this.activity;
                // Unlike the colour branch, index 0 is applied here too.
                rahmanActivity.loadTexts(AppData.languageFiles[i]);
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
