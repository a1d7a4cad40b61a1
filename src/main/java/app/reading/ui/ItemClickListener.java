/*
 * Row tap handler that forwards a tap on a reading list row to the adapter's itemListener. It
 * passes the row position captured when the row was bound.
 */
package app.reading.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final ReadingAdapter adapter;
    public final int itemIndex;

    public ItemClickListener(ReadingAdapter adapter, int itemIndex) {
        this.adapter = adapter;
        this.itemIndex = itemIndex;
    }

    @Override
    public final void onClick(View view) {
        ReadingAdapter adapter = this.adapter;
        int itemIndex = this.itemIndex;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // If the adapter was built with a null itemListener, this call throws
        // NullPointerException.
        adapter.itemListener.onItemClick(itemIndex);
    }
}
