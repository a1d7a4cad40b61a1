/*
 * Routes a row's copy-button click to the owning adapter's listener, passing the verse text and
 * the row position captured at construction. The kind set at construction decides how target and
 * payload are cast. Kind 0 expects a ReadingLinesAdapter plus its LineViewHolder, and reads the
 * Arabic text from the holder's view at click time. Any other kind expects an AyaAdapter plus the
 * text as a String.
 */
package app.reader.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import yaseen.AyaAdapter;

public final class ItemClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    public final Object payload;
    public final int position;

    public ItemClickListener(RecyclerView.Adapter<?> target, Object payload, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.position = position;
    }

    @Override
    public final void onClick(final View it) {

        // If kind does not match the actual types of target and payload, the cast throws
        // ClassCastException when the click happens, not at construction.
        switch (kind) {

            case 0: {

                final ReadingLinesAdapter adapter = (ReadingLinesAdapter) target;
                final ReadingLinesAdapter.LineViewHolder holder = (ReadingLinesAdapter.LineViewHolder) payload;
                final int position = this.position;
                adapter.firstCallback.copyAya(holder.textArabic.getText().toString(), position);

            }

            break;

            default: {

                final AyaAdapter adapter = (AyaAdapter) target;
                final String text = (String) payload;
                final int position = this.position;

                adapter.listener.copyAya(text, position);

            }

        }
    }
}
