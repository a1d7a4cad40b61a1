/*
 * Copies the switch state into ReadYaseenActivity's static isAutoPlay and has the adapter rebind
 * every row, because AyaAdapter reads that flag on each bind to show or hide the translation line.
 */
package yaseen;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

/**
 * Translation switch of ReadYaseenActivity: isAutoPlay means "show translation", and the rows are
 * bound again to show or hide it.
 */
public final class AutoPlayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ReadYaseenActivity activity;

    public AutoPlayCheckListener(ReadYaseenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ReadYaseenActivity.isAutoPlay = isChecked;
        RecyclerView.Adapter<?> adapter = activity.adapter;
        // With no adapter yet only the flag changes; rows bound later still read it.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
