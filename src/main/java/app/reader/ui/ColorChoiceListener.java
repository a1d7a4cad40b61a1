/*
 * Applies a text color picked in a single-choice dialog to the Rahman reading screen. The chosen
 * index selects an entry from AppData.colors and stores it in a static field on
 * ReadRahmanActivity. The activity's reading adapter is then told to rebind, so the rows pick up
 * the new color. The dialog closes in every case.
 */
package app.reader.ui;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

import app.data.AppData;

public final class ColorChoiceListener implements DialogInterface.OnClickListener {

    public final ReadRahmanActivity activity;

    @Override
    public final void onClick(final DialogInterface dialog, int it) {
        final ReadRahmanActivity activity = this.activity;
        // Index 0 leaves the current color unchanged.
        if (it != 0) {
            ReadRahmanActivity.textColor = AppData.colors[it];
            RecyclerView.Adapter<?> adapter = activity.readingAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        dialog.dismiss();
    }

    public ColorChoiceListener(ReadRahmanActivity activity) {
        this.activity = activity;
    }
}
