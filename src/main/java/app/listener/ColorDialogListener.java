/*
 * Handles a pick in the text size list. A nonzero index sets the shared static font size from
 * AppData.textSizes and redraws the reading list through the activity's adapter, and then the
 * dialog closes.
 */
package app.listener;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppData;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ColorDialogListener implements DialogInterface.OnClickListener {
    /**
     * Must be non-null, or onClick throws a NullPointerException before doing anything.
     */
    public final ReadWaqiahActivity activity;

    public ColorDialogListener(ReadWaqiahActivity readWaqiahActivity) {
        this.activity = readWaqiahActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        ReadWaqiahActivity readWaqiahActivity = this.activity;
        Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
        // Index 0 leaves the size unchanged. For example, picking 2 sets fontSize to textSizes[2],
        // so the TEXT_SIZES labels and the textSizes values must line up by index.
        if (i != 0) {
            AppData appData = AppData.INSTANCE;
            ReadWaqiahActivity.fontSize = AppData.textSizes[i];
            RecyclerView.Adapter adapter = readWaqiahActivity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Runs for every pick, including index 0.
        dialogInterface.dismiss();
    }
}
