/*
 * Copy button handler shared by two adapters. It hands a verse's text and index to a copyAya
 * callback. For type 0 it reads the text from the row holder's Arabic view at click time and
 * passes it to ReadingAdapter's copyListener. For any other type, target is already the string,
 * and it goes to ReadingLinesAdapter's firstCallback.
 */
package app.reading.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.reader.ui.ReadingLinesAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class VerseClickListener implements View.OnClickListener {
    // 0: target is a ReadingAdapter holder, otherwise the text of a ReadingLinesAdapter item
    public final int type;
    /**
     * Both are Object and cast according to type, so a type that does not match the actual classes
     * throws ClassCastException.
     */
    public final Object adapter;
    public final Object target;
    public final int verseIndex;

    public VerseClickListener(RecyclerView.Adapter adapter, Object target, int verseIndex, int type) {
        this.type = type;
        this.adapter = adapter;
        this.target = target;
        this.verseIndex = verseIndex;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                ReadingAdapter readingAdapter = (ReadingAdapter) this.adapter;
                ReadingAdapter.VerseViewHolder holder = (ReadingAdapter.VerseViewHolder) this.target;
                int verseIndex = this.verseIndex;
                Intrinsics.checkNotNullParameter(readingAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The text is read when tapped, so it copies whatever the Arabic view shows at
                // that moment.
                readingAdapter.copyListener.copyAya(holder.arabicText.getText().toString(), verseIndex);
                return;
            }
            default: {
                ReadingLinesAdapter linesAdapter = (ReadingLinesAdapter) this.adapter;
                String str = (String) this.target;
                int verseIndex = this.verseIndex;
                Intrinsics.checkNotNullParameter(linesAdapter, "this$0");
                Intrinsics.checkNotNullParameter(str, "$str");
                // This string was fixed when the listener was created, not read from a view.
                linesAdapter.firstCallback.copyAya(str, verseIndex);
                return;
            }
        }
    }
}
