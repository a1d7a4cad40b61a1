/*
 * Binds two parallel lists, Arabic lines and translation lines, to reading rows. Each row is
 * styled from static settings on ReadRahmanActivity: the play index, the translation flag, the
 * text size and two colors. Every bind attaches fresh click listeners that carry the row position:
 * the copy button goes to the first callback, a row tap to the second callback, and the share
 * button to a listener built from the row's combined text. Changing those statics shows only after
 * a rebind, which the color, font-size and translation listeners trigger through
 * notifyDataSetChanged.
 */
package app.reader.ui;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.reading.ui.VerseClickListener;

import callbacks.AyaSelectionListener;
import callbacks.AyaActionListener;
import callbacks.AyaActionListener2;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

import java.util.ArrayList;

public final class ReadingLinesAdapter extends RecyclerView.Adapter<ReadingLinesAdapter.LineViewHolder> {
    /**
     * Both lists are indexed by the same row position, so the translation list needs an entry for
     * every row shown.
     */
    public ArrayList<String> arabicLines;
    public ArrayList<String> languageLines;
    public AyaSelectionListener firstCallback;
    public AyaActionListener secondCallback;
    public AyaActionListener2 thirdCallback;

    @Override
    public LineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reading, parent, false);
        return new LineViewHolder(view);

    }

    @Override
    public void onBindViewHolder(LineViewHolder holder, int position) {

        // Highlights the row whose position equals the shared play index, so the verse currently
        // playing stands out. Every other row is reset to the empty background, because recycled
        // views keep their old background.
        if (ReadRahmanActivity.playIndex == position) {
            holder.itemView.setBackgroundResource(R.drawable.shape_item_fill);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.shape_item_empty);
        }

        // Boolean.TRUE.equals treats a null flag as off, hiding the translation.
        if (Boolean.TRUE.equals(ReadRahmanActivity.repeatEnabled)) {
            holder.languagesText.setVisibility(View.VISIBLE);
        } else {
            holder.languagesText.setVisibility(View.GONE);
        }

        holder.textArabic.setTextSize(ReadRahmanActivity.textSize);
        // Color.parseColor throws IllegalArgumentException if the stored color string cannot be
        // parsed.
        holder.textArabic.setTextColor(Color.parseColor(ReadRahmanActivity.textColor));
        holder.textArabic.setTypeface(MainActivity.arabicTypeface);
        holder.languagesText.setTextColor(Color.parseColor(ReadRahmanActivity.highlightColor));

        holder.textArabic.setText(this.arabicLines.get(position));
        holder.languagesText.setText(this.languageLines.get(position));

        holder.copyButton.setOnClickListener(new ItemClickListener(this, holder, position, 0));

        // Joins the Arabic and translation text with a newline, read back from the views after
        // setText, so the shared text matches what the row displays.
        String totalText = holder.textArabic.getText() + "\n" + holder.languagesText.getText();
        holder.shareButton.setOnClickListener(new VerseClickListener(this, totalText, position, 1));
        holder.itemView.setOnClickListener(new ItemPositionClickListener(this, position));
        holder.shareButton.setOnClickListener(new app.listeners.ItemClickListener(this, totalText, position, 1));
    }

    @Override
    public int getItemCount() {
        // Reports one fewer row than arabicLines holds, so the last entry is never shown; for
        // example, 79 Arabic lines give 78 rows.
        return this.arabicLines.size() - 1;
    }

    /**
     * The lists are kept by reference, not copied, so later changes to them appear after the next
     * notify call.
     */
    public ReadingLinesAdapter(ArrayList<String> linesArrayArabic, ArrayList<String> linesArrayLanguages,
        AyaSelectionListener firstCallback, AyaActionListener secondCallback, AyaActionListener2 thirdCallback) {

        this.arabicLines = linesArrayArabic ;
        this.languageLines = linesArrayLanguages ;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
    }

    /**
     * Looks up the four child views of item_reading once per holder, so each bind can reuse them
     * without searching the layout again.
     */
    public static final class LineViewHolder extends RecyclerView.ViewHolder {

        public TextView textArabic;
        public final ImageView shareButton;
        public final ImageView copyButton;
        public final TextView languagesText;

        public LineViewHolder(View itemView) {
            super(itemView);

            View findViewById = itemView.findViewById(R.id.textArabic);
            this.textArabic = (TextView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.btnCopy);
            this.copyButton = (ImageView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.btnShare);
            this.shareButton = (ImageView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.textLanguages);
            this.languagesText = (TextView) findViewById4;

        }
    }
}
