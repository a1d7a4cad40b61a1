/*
 * Checkbox handler that turns the translation lines of ReadMuzamilActivity's list on or off. It
 * writes the static loopEnabled flag and redraws all rows. ReadingAdapter reads that flag on each
 * bind to set the translation view to VISIBLE or GONE.
 */
package app.reading.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

public final class ShowTranslationToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadMuzamilActivity activity;

    public ShowTranslationToggleListener(ReadMuzamilActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        // Both branches refresh so rows already on screen pick up the new visibility. A null
        // adapter only skips the refresh; the flag still changes.
        if (isChecked) {
            ReadMuzamilActivity.loopEnabled = Boolean.TRUE;

            RecyclerView.Adapter adapter = activity.readingAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged(); // Refresh all items
            }
        } else {
            ReadMuzamilActivity.loopEnabled = Boolean.FALSE;

            RecyclerView.Adapter adapter2 = activity.readingAdapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged(); // Refresh all items
            }
        }
    }
}
