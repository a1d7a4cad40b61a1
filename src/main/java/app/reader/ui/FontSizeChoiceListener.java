package app.reader.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

import data.AppData;

public final class FontSizeChoiceListener implements DialogInterface.OnClickListener {

    public final ReadRahmanActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, int it) {
        final ReadRahmanActivity activity = this.activity;
        // Index 0 keeps the current size. Other indices read AppData.fontSizes, which must cover
        // every list index. The dialog closes either way.
        if (it != 0) {
            ReadRahmanActivity.textSize = AppData.fontSizes[it];
            RecyclerView.Adapter<?> adapter = activity.adapter;
            if (adapter != null) {
                adapter.a.b();
            }
        }

        dialog.dismiss();

    }

    public FontSizeChoiceListener(ReadRahmanActivity activity) {
        this.activity = activity;

    }
}
