/*
 * Click handler that forwards a row action from one of three list adapters to that adapter's
 * callback, along with the row position. The kind field picks the branch and also fixes which
 * adapter class owner must be and what payload holds. A mismatched combination fails with
 * ClassCastException only when the click arrives. Kind 0 and kind 1 copy, and any other kind
 * shares.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import yaseen.AyaAdapter;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AyaSelectionListener;


public final class ItemActionListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object payload;
    public final int position;

    /**
     * Each branch checks owner and payload for null before use, so a null passed to the
     * constructor surfaces only at click time, not when the listener is built.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReadingAdapter readingAdapter = (ReadingAdapter) this.owner;
                ReadingAdapter.ReadingViewHolder readingViewHolder = (ReadingAdapter.ReadingViewHolder) this.payload;
                int holderPosition = this.position;
                Intrinsics.checkNotNullParameter(readingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(readingViewHolder, "$holder");
                AyaSelectionListener copyCallback = readingAdapter.copyCallback;
                // The Arabic text is read from the view holder when the button is pressed rather
                // than captured at bind, so it is whatever arabicText shows at that moment.
                String arabic = readingViewHolder.arabicText.getText().toString();
                copyCallback.copyAya(arabic, holderPosition);
                return;
            case 1:
                app.reading.ui.ReadingAdapter surahLinesAdapter = (app.reading.ui.ReadingAdapter) this.owner;
                String lineText = (String) this.payload;
                int linePosition = this.position;
                Intrinsics.checkNotNullParameter(surahLinesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(lineText, "$str");
                surahLinesAdapter.copyListener.copyAya(lineText, linePosition);
                return;
            default:
                AyaAdapter ayaAdapter = (AyaAdapter) this.owner;
                String ayaText = (String) this.payload;
                int ayaPosition = this.position;
                Intrinsics.checkNotNullParameter(ayaAdapter, "this$0");
                Intrinsics.checkNotNullParameter(ayaText, "$str");
                ayaAdapter.shareCallback.shareAya(ayaText, ayaPosition);
                return;
        }
    }

    public ItemActionListener(RecyclerView.Adapter adapter, Object obj, int i, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.payload = obj;
        this.position = i;
    }
}
