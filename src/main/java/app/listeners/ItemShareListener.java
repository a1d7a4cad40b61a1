/*
 * Share button handler that passes a prepared string and its row position to
 * ReadingAdapter.shareCallback.shareAya. Both values are captured at construction. A null adapter
 * or text fails the null checks only when the click arrives.
 */
package app.listeners;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemShareListener implements View.OnClickListener {
    public final ReadingAdapter adapter;
    public final String text;
    public final int position;

    @Override
    public final void onClick(View view) {
        ReadingAdapter readingAdapter = this.adapter;
        String str = this.text;
        int i = this.position;
        Intrinsics.checkNotNullParameter(readingAdapter, "this$0");
        Intrinsics.checkNotNullParameter(str, "$str");
        readingAdapter.shareCallback.shareAya(str, i);
    }

    public ItemShareListener(ReadingAdapter readingAdapter, String str, int i) {
        this.adapter = readingAdapter;
        this.text = str;
        this.position = i;
    }
}
