/*
 * Row click handler that reports its position to ReadingAdapter.selectCallback.onItemClick. The
 * position is captured when the listener is built, so it is the row index at bind time.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectListener implements View.OnClickListener {
    public final ReadingAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View view) {
        ReadingAdapter readingAdapter = this.adapter;
        int i = this.position;
        Intrinsics.checkNotNullParameter(readingAdapter, "this$0");
        readingAdapter.selectCallback.onItemClick(i);
    }

    public ItemSelectListener(ReadingAdapter readingAdapter, int i) {
        this.adapter = readingAdapter;
        this.position = i;
    }
}
