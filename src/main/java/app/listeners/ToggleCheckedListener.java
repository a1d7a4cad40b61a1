/*
 * Copies a switch's checked state into the static showTranslation flag, shared by every
 * ReadMulkActivity, then redraws the reading list.
 */
package app.listeners;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;

public final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadMulkActivity activity;

    public ToggleCheckedListener(ReadMulkActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            ReadMulkActivity.showTranslation = Boolean.TRUE;
        } else {
            ReadMulkActivity.showTranslation = Boolean.FALSE;
        }
        // Runs on each change; if no adapter exists, only the flag changes.
        RecyclerView.Adapter<?> adapter = this.activity.readingAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
