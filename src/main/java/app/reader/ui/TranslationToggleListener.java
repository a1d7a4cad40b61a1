/*
 * Copies a switch's checked state into the static flag ReadRahmanActivity.repeatEnabled, then asks
 * the activity's reading adapter to rebind. This is how translation lines appear or disappear,
 * because ReadingLinesAdapter shows its translation text only when that flag is TRUE. When the
 * adapter is null, the flag is still set and the refresh is skipped.
 */
package app.reader.ui;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

public final class TranslationToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final ReadRahmanActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean it) {
        ReadRahmanActivity activity = this.activity;
        if (it) {
            ReadRahmanActivity.repeatEnabled = Boolean.TRUE;
            RecyclerView.Adapter<?> adapter = activity.readingAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        else {
            ReadRahmanActivity.repeatEnabled = Boolean.FALSE;
            RecyclerView.Adapter<?> adapter = activity.readingAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    public TranslationToggleListener(ReadRahmanActivity activity) {
        this.activity = activity;
    }
}
