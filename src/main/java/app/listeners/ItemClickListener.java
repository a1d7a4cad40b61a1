/*
 * Click handler for two adapters that forwards a row's prepared text and position. Kind 0 sends
 * them to ReadingAdapter.copyCallback.copyAya, and any other kind sends them to
 * ReadingLinesAdapter.thirdCallback.shareAya. The text is fixed when the listener is built, so
 * later changes to the row's views do not change what is sent.
 */
package app.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import app.reader.ui.ReadingLinesAdapter;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final String text;
    public final int position;

    /**
     * owner must match the class its kind expects or the cast throws ClassCastException, and a
     * null owner or text fails the null checks.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ReadingAdapter readingAdapter = (ReadingAdapter) this.owner;
                String shareText = this.text;
                int sharePosition = this.position;
                Intrinsics.checkNotNullParameter(readingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(shareText, "$str");
                readingAdapter.copyCallback.copyAya(shareText, sharePosition);
                return;
            default:
                ReadingLinesAdapter readingLinesAdapter = (ReadingLinesAdapter) this.owner;
                String lineText = this.text;
                int linePosition = this.position;
                Intrinsics.checkNotNullParameter(readingLinesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(lineText, "$str");
                readingLinesAdapter.thirdCallback.shareAya(lineText, linePosition);
                return;
        }
    }

    public ItemClickListener(RecyclerView.Adapter adapter, String str, int i, int kind) {
        this.kind = kind;
        this.owner = adapter;
        this.text = str;
        this.position = i;
    }
}
