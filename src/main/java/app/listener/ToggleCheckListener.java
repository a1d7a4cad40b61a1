/*
 * Copies a switch's checked state into the shared static autoPlay flag of the Waqiah reader, then
 * redraws the reading list so its rows are rebound after the change.
 */
package app.listener;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadWaqiahActivity activity;

    public ToggleCheckListener(ReadWaqiahActivity readWaqiahActivity) {
        this.activity = readWaqiahActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        ReadWaqiahActivity readWaqiahActivity = this.activity;
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        Intrinsics.checkNotNullParameter(readWaqiahActivity, "this$0");
        // Both branches store a boxed Boolean and refresh the list; only the stored value differs,
        // for example unchecking stores FALSE.
        if (z) {
            ReadWaqiahActivity.autoPlay = Boolean.TRUE;
            RecyclerView.Adapter adapter = readWaqiahActivity.adapter;
            // Without an adapter the flag still changes, but nothing is redrawn by this listener.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
                return;
            }
            return;
        }
        ReadWaqiahActivity.autoPlay = Boolean.FALSE;
        RecyclerView.Adapter adapter2 = readWaqiahActivity.adapter;
        if (adapter2 != null) {
            adapter2.notifyDataSetChanged();
        }
    }
}
