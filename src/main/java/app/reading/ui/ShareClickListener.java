/*
 * Share button handler for a reading row. It passes the row's Arabic-plus-translation text and its
 * position to the adapter's shareListener.
 */
package app.reading.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final ReadingAdapter adapter;
    /**
     * Captured at bind time, so it holds the text shown when the row was last bound.
     */
    public final String combinedText;
    public final int itemIndex;

    public ShareClickListener(ReadingAdapter adapter, String combinedText, int itemIndex) {
        this.adapter = adapter;
        this.combinedText = combinedText;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View view) {
        ReadingAdapter adapter = this.adapter;
        String combinedText = this.combinedText;
        int itemIndex = this.itemIndex;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(combinedText, "$str");
        // Throws NullPointerException if the adapter was built with a null shareListener.
        adapter.shareListener.shareAya(combinedText, itemIndex);
    }
}
