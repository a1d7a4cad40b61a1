/*
 * Forwards a whole-row tap to the adapter's second callback, passing the position captured when
 * the row was bound. ReadingLinesAdapter creates a fresh instance on every bind.
 */
package app.reader.ui;

import android.view.View;

public final class ItemPositionClickListener implements View.OnClickListener {

    public final ReadingLinesAdapter owner;
    public final int position;

    @Override
    public final void onClick(final View it) {

        final ReadingLinesAdapter adapter = owner;
        final int position = this.position;
        // The callback field is read at click time, so if secondCallback is reassigned, the new
        // callback receives the tap.
        adapter.secondCallback.onItemClick(position);

    }

    public ItemPositionClickListener(ReadingLinesAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }
}
