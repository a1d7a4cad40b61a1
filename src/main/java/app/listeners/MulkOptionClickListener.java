package app.listeners;

import android.content.DialogInterface;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import app.data.AppData;

/**
 * Arabic text size picker for ReadMulkActivity.
 */
public final class MulkOptionClickListener implements DialogInterface.OnClickListener {
    public final ReadMulkActivity activity;

    public MulkOptionClickListener(ReadMulkActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The first entry leaves the setting unchanged
        if (i != 0) {
            // This is a static field, so every ReadMulkActivity shares it. i must be a valid index
            // into AppData.textSizes. The refresh is skipped when no adapter exists.
            ReadMulkActivity.textSize = AppData.textSizes[i];
            RecyclerView.Adapter<?> adapter = this.activity.readingAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        dialogInterface.dismiss();
    }
}
