/*
 * Applies a pick from the color list opened by TextColorClickListener. A nonzero index sets the
 * shared static text color from AppData.colors and redraws the list, and the dialog always closes.
 */
package app.listener;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import app.data.AppData;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TextColorDialogListener implements DialogInterface.OnClickListener {
    public final ReadWaqiahActivity activity;

    public TextColorDialogListener(ReadWaqiahActivity readWaqiahActivity) {
        this.activity = readWaqiahActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        ReadWaqiahActivity readWaqiahActivity = this.activity;
        Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
        // Index 0 leaves the color as it is. For example, picking 1 sets textColor to colors[1]
        // for every row drawn after the refresh.
        if (i != 0) {
            AppData appData = AppData.INSTANCE;
            ReadWaqiahActivity.textColor = AppData.colors[i];
            RecyclerView.Adapter adapter = readWaqiahActivity.adapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        // Dismissed whether or not a color was applied.
        dialogInterface.dismiss();
    }
}
