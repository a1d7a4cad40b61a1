/*
 * RecyclerView adapter that shows paired Arabic and translation lines, one pair per row, styled
 * from static settings on ReadMulkActivity and MainActivity. onCreateViewHolder inflates
 * item_reading and caches its four views in ReadingViewHolder. onBindViewHolder styles the row,
 * fills both texts and attaches fresh click listeners that carry the row position back to the
 * three callbacks given at construction. Both lists are read by the same index, so
 * translationLines must be at least as long as the rows shown.
 */
package app.listeners;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import callbacks.AyaActionListener;
import callbacks.AyaSelectionListener;
import callbacks.AyaActionListener2;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;

import java.util.ArrayList;

public final class ReadingAdapter extends RecyclerView.Adapter {
    public ArrayList<String> arabicLines;
    /**
     * Receives copy clicks from ItemActionListener kind 0, together with the row's Arabic text.
     */
    public AyaSelectionListener copyCallback;
    public AyaActionListener selectCallback;
    /**
     * Receives share clicks through ItemShareListener, with the Arabic and translation texts
     * joined.
     */
    public AyaActionListener2 shareCallback;
    public ArrayList<String> translationLines;

    public static final class ReadingViewHolder extends RecyclerView.ViewHolder {
        public TextView arabicText;
        public final ImageView copyButton;
        public final ImageView shareButton;
        public final TextView languagesText;

        /**
         * Each findViewById result is checked for null, so a layout missing any of the four ids
         * fails here, when the holder is created.
         */
        public ReadingViewHolder(View view) {
            super(view);
            View viewFindViewById = view.findViewById(R.id.textArabic);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById, "itemView.findViewById(R.id.textArabic)");
            this.arabicText = (TextView) viewFindViewById;
            View viewFindViewById2 = view.findViewById(R.id.btnCopy);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "itemView.findViewById(R.id.btnCopy)");
            this.copyButton = (ImageView) viewFindViewById2;
            View viewFindViewById3 = view.findViewById(R.id.btnShare);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "itemView.findViewById(R.id.btnShare)");
            this.shareButton = (ImageView) viewFindViewById3;
            View viewFindViewById4 = view.findViewById(R.id.textLanguages);
            Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "itemView.findViewById(R.id.textLanguages)");
            this.languagesText = (TextView) viewFindViewById4;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ReadingViewHolder readingViewHolder = (ReadingViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(readingViewHolder, "holder");
        ReadMulkActivity.Companion companion = ReadMulkActivity.Companion;
        // Only the row whose position equals ReadMulkActivity.playIndex gets the filled
        // background. Every other row is reset to the empty shape, which matters because holders
        // are reused.
        if (ReadMulkActivity.playIndex == i) {
            readingViewHolder.itemView.setBackgroundResource(R.drawable.shape_item_fill);
        } else {
            readingViewHolder.itemView.setBackgroundResource(R.drawable.shape_item_empty);
        }
        // areEqual against Boolean true treats a null showTranslation as off, so the translation
        // stays GONE (8) unless the flag is exactly true.
        if (Intrinsics.areEqual(ReadMulkActivity.showTranslation, Boolean.valueOf(true))) {
            readingViewHolder.languagesText.setVisibility(0);
        } else {
            readingViewHolder.languagesText.setVisibility(8);
        }
        TextView textView = readingViewHolder.arabicText;
        Float f = ReadMulkActivity.textSize;
        // textSize must be set before any row binds, because a null value throws here.
        Intrinsics.checkNotNull(f);
        textView.setTextSize(f.floatValue());
        // Color.parseColor throws IllegalArgumentException if either color string is not a
        // recognised color.
        readingViewHolder.arabicText.setTextColor(Color.parseColor(ReadMulkActivity.arabicTextColor));
        readingViewHolder.languagesText.setTextColor(Color.parseColor(ReadMulkActivity.translationTextColor));
        readingViewHolder.arabicText.setTypeface(MainActivity.arabicTypeface);
        readingViewHolder.arabicText.setText(this.arabicLines.get(i));
        readingViewHolder.languagesText.setText(this.translationLines.get(i));
        readingViewHolder.copyButton.setOnClickListener(new ItemActionListener(this, readingViewHolder, i, 0));
        // This string is built after both setText calls, so it holds this row's texts joined by a
        // newline. For example, Arabic A and translation B give A, a newline, then B.
        String string = readingViewHolder.arabicText.getText() + "\n" + readingViewHolder.languagesText.getText();
        readingViewHolder.shareButton.setOnClickListener(new ItemClickListener(this, string, i, 0));
        readingViewHolder.itemView.setOnClickListener(new ItemSelectListener(this, i));
        // setOnClickListener keeps only the last listener, so the share button ends up calling
        // shareCallback.shareAya with this string, not the ItemClickListener set before it.
        readingViewHolder.shareButton.setOnClickListener(new ItemShareListener(this, string, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View viewInflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reading, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(viewInflate, "view");
        return new ReadingViewHolder(viewInflate);
    }

    /**
     * Only the two lists are null-checked. Null callbacks are accepted and throw only when the
     * matching button is clicked.
     */
    public ReadingAdapter(ArrayList<String> arrayList, ArrayList<String> arrayList2, AyaSelectionListener ayaSelectionListener, AyaActionListener ayaActionListener, AyaActionListener2 ayaShareListener) {
        Intrinsics.checkNotNullParameter(arrayList, "linesArrayArabic");
        Intrinsics.checkNotNullParameter(arrayList2, "linesArrayLanguages");
        this.arabicLines = arrayList;
        this.translationLines = arrayList2;
        this.copyCallback = ayaSelectionListener;
        this.selectCallback = ayaActionListener;
        this.shareCallback = ayaShareListener;
    }

    @Override
    public int getItemCount() {
        return this.arabicLines.size() - 1;
    }
}
