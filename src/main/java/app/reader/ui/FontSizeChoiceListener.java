package app.reader.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

import app.data.AppData;

public final class FontSizeChoiceListener implements DialogInterface.OnClickListener {

    public final ReadRahmanActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, int it) {
        final ReadRahmanActivity activity = this.activity;
        // Index 0 keeps the current size. Other indices read AppData.textSizes, which must cover
        // every list index. The dialog closes either way.
        if (it != 0) {
            ReadRahmanActivity.textSize = AppData.textSizes[it];
            RecyclerView.Adapter<?> adapter = activity.readingAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        dialog.dismiss();

    }

    public FontSizeChoiceListener(ReadRahmanActivity activity) {
        this.activity = activity;

    }
}
