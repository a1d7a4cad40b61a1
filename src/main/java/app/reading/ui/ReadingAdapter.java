/*
 * RecyclerView adapter that shows one row per verse, pairing an Arabic line with the translation
 * line at the same position. Display settings are not held here. Each bind reads static fields of
 * ReadMuzamilActivity (playIndex, loopEnabled, textSize, textColor, backgroundColor) and
 * MainActivity.arabicTypeface. Other classes change a setting by writing the static field and
 * calling notifyDataSetChanged. Row buttons and row taps are wired to small listener objects that
 * call back into the three callbacks passed to the constructor.
 */
package app.reading.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.AyaActionListener;
import callbacks.AyaActionListener2;
import callbacks.AyaSelectionListener;
import app.listeners.ItemActionListener;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

import java.util.ArrayList;

public final class ReadingAdapter extends RecyclerView.Adapter {
    /**
     * Both lists are indexed by adapter position, so each needs at least getItemCount() entries.
     */
    public ArrayList<String> arabicLines;
    public ArrayList<String> translationLines;
    /**
     * Reached through VerseClickListener, ItemClickListener and ShareClickListener respectively.
     * These are not null-checked, so a null callback makes the matching tap throw.
     */
    public AyaSelectionListener copyListener;
    public AyaActionListener itemListener;
    public AyaActionListener2 shareListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // This cast always succeeds because onCreateViewHolder only creates VerseViewHolder
        // instances.
        VerseViewHolder holder = (VerseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;

        // Highlight current playing verse
        holder.itemView.setBackgroundResource(
                ReadMuzamilActivity.playIndex == position ? R.drawable.shape_item_fill : R.drawable.shape_item_empty
        );

        // Show/hide translations
        if (Intrinsics.areEqual(ReadMuzamilActivity.loopEnabled, Boolean.TRUE)) {
            // The translation is shown only when loopEnabled is exactly TRUE. A null or FALSE
            // value hides it with GONE, which also removes its space.
            holder.languagesText.setVisibility(View.VISIBLE);
        } else {
            holder.languagesText.setVisibility(View.GONE);
        }

        // Set text size, color, and typeface
        Float textSize = ReadMuzamilActivity.textSize;
        // textSize must be set before the first bind, or this throws NullPointerException.
        Intrinsics.checkNotNull(textSize);
        holder.arabicText.setTextSize(textSize.floatValue());
        // textColor must be a string Color.parseColor accepts, such as "#RRGGBB", or binding
        // throws IllegalArgumentException.
        holder.arabicText.setTextColor(Color.parseColor(ReadMuzamilActivity.textColor));
        // Translation text takes its colour from backgroundColor, which ReciterChoiceListener
        // writes for kind 0.
        holder.languagesText.setTextColor(Color.parseColor(ReadMuzamilActivity.backgroundColor));
        holder.arabicText.setTypeface(MainActivity.arabicTypeface);

        // Display Arabic and translation lines
        holder.arabicText.setText(arabicLines.get(position));
        // Throws IndexOutOfBoundsException if translationLines is shorter than the rows shown.
        holder.languagesText.setText(translationLines.get(position));

        // Set up copy button
        holder.copyButton.setOnClickListener(new app.reading.ui.VerseClickListener(this, holder, position, 0));

        // Built from the text just set on the views: Arabic, a newline, then the translation, so
        // sharing sends what the row displays.
        String combinedText = holder.arabicText.getText() + "\n" + holder.languagesText.getText().toString();

        // Set up share button
        holder.shareButton.setOnClickListener(new ItemActionListener(this, combinedText, position, 1));

        // Set up item click listeners
        holder.itemView.setOnClickListener(new app.reading.ui.ItemClickListener(this, position));
        // Share taps pass combinedText and this position to shareListener.
        holder.shareButton.setOnClickListener(new app.reading.ui.ShareClickListener(this, combinedText, position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflated with attachToRoot false because RecyclerView attaches row views itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reading, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(itemView, "view");
        return new VerseViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // One fewer row than there are Arabic lines. For example, 21 lines give 20 rows at
        // positions 0 to 19, and an empty list gives -1.
        return arabicLines.size() - 1;
    }

    public ReadingAdapter(ArrayList<String> linesArrayArabic, ArrayList<String> linesArrayLanguages,
                          AyaSelectionListener copyListener, AyaActionListener itemListener,
                          AyaActionListener2 shareListener) {
        // Null lists fail here with NullPointerException. The callbacks are not checked and may be
        // null.
        Intrinsics.checkNotNullParameter(linesArrayArabic, "linesArrayArabic");
        Intrinsics.checkNotNullParameter(linesArrayLanguages, "linesArrayLanguages");
        this.arabicLines = linesArrayArabic;
        this.translationLines = linesArrayLanguages;
        this.copyListener = copyListener;
        this.itemListener = itemListener;
        this.shareListener = shareListener;
    }

    /**
     * Caches the four child views once per inflated row, so binds do not repeat findViewById.
     */
    public static final class VerseViewHolder extends RecyclerView.ViewHolder {
        public TextView arabicText;
        public final ImageView copyButton;
        public final ImageView shareButton;
        public final TextView languagesText;

        public VerseViewHolder(View itemView) {
            super(itemView);
            // Each id must exist in item_reading, or the check throws NullPointerException.
            View arabicView = itemView.findViewById(R.id.textArabic);
            Intrinsics.checkNotNullExpressionValue(arabicView, "itemView.findViewById(R.id.textArabic)");
            this.arabicText = (TextView) arabicView;

            View copyBtn = itemView.findViewById(R.id.btnCopy);
            Intrinsics.checkNotNullExpressionValue(copyBtn, "itemView.findViewById(R.id.btnCopy)");
            this.copyButton = (ImageView) copyBtn;

            View shareBtn = itemView.findViewById(R.id.btnShare);
            Intrinsics.checkNotNullExpressionValue(shareBtn, "itemView.findViewById(R.id.btnShare)");
            this.shareButton = (ImageView) shareBtn;

            View langView = itemView.findViewById(R.id.textLanguages);
            Intrinsics.checkNotNullExpressionValue(langView, "itemView.findViewById(R.id.textLanguages)");
            this.languagesText = (TextView) langView;
        }
    }
}
