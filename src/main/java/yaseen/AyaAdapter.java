/*
 * Binds one row per Arabic line, reading playIndex, isAutoPlay, textSize and both color strings
 * from ReadYaseenActivity statics and the typeface from MainActivity at bind time, so a change to
 * them shows only after rows are bound again, as AutoPlayCheckListener does with
 * notifyDataSetChanged. Each bind sets fresh listeners: copy gets the Arabic text, share gets
 * Arabic and translation joined by a newline, and a row tap reports its position to itemListener.
 */
package yaseen;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemActionListener;
import callbacks.AyaActionListener;
import callbacks.AyaActionListener2;
import callbacks.AyaSelectionListener;
import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

import java.util.ArrayList;

/**
 * Rows of ReadYaseenActivity: each Arabic line with its translation, paired by position. Display
 * settings come from the activity's static fields on every bind.
 */
public final class AyaAdapter extends RecyclerView.Adapter<AyaAdapter.AyaViewHolder> {
    /**
     * Parallel lists: entry i of translationLines belongs to entry i of arabicLines, and
     * translationLines needs at least getItemCount() entries or binding throws
     * IndexOutOfBoundsException.
     */
    public ArrayList<String> arabicLines;
    public ArrayList<String> translationLines;
    public AyaSelectionListener listener;
    public AyaActionListener itemListener;
    public AyaActionListener2 shareCallback;

    public AyaAdapter(ArrayList<String> arabicLines, ArrayList<String> translationLines,
                      AyaSelectionListener listener, AyaActionListener itemListener,
                      AyaActionListener2 shareCallback) {
        this.arabicLines = arabicLines;
        this.translationLines = translationLines;
        this.listener = listener;
        this.itemListener = itemListener;
        this.shareCallback = shareCallback;
    }

    @Override
    public AyaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AyaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reading, parent, false));
    }

    @Override
    public void onBindViewHolder(AyaViewHolder holder, int position) {
        // Only the row being played is filled; recycled rows are reset.
        holder.itemView.setBackgroundResource(
                ReadYaseenActivity.playIndex == position ? R.drawable.shape_item_fill : R.drawable.shape_item_empty);
        // isAutoPlay is a boxed Boolean; Boolean.TRUE.equals treats null like false, so the
        // translation stays hidden until the flag is set to true.
        holder.languagesText.setVisibility(Boolean.TRUE.equals(ReadYaseenActivity.isAutoPlay) ? View.VISIBLE : View.GONE);
        holder.textArabic.setTextSize(ReadYaseenActivity.textSize);
        // Color.parseColor throws IllegalArgumentException on a string it doesn't recognise, so
        // arabicColor and translationColor must hold a value such as "#RRGGBB".
        holder.textArabic.setTextColor(Color.parseColor(ReadYaseenActivity.arabicColor));
        holder.textArabic.setTypeface(MainActivity.arabicTypeface);
        holder.languagesText.setTextColor(Color.parseColor(ReadYaseenActivity.translationColor));

        String arabic = arabicLines.get(position);
        holder.textArabic.setText(arabic);
        holder.languagesText.setText(translationLines.get(position));

        holder.copyButton.setOnClickListener(new app.reader.ui.ItemClickListener(this, arabic, position, 1));
        holder.shareButton.setOnClickListener(new ItemActionListener(this, arabic + "\n" + translationLines.get(position), position, 2));
        // Each bind replaces the earlier listener, so a recycled row never reports the position it
        // had before.
        holder.itemView.setOnClickListener(view -> itemListener.onItemClick(position));
    }

    /**
     * The readers append a literal "null" line, which is not shown.
     */
    @Override
    public int getItemCount() {
        // Example: five lines read, the last being that literal one, give four rows at positions 0
        // to 3.
        return arabicLines.size() - 1;
    }

    /**
     * Finds the four row views once when the holder is made, so binding doesn't search the layout
     * each time.
     */
    public static final class AyaViewHolder extends RecyclerView.ViewHolder {
        public final TextView textArabic;
        public final ImageView copyButton;
        public final ImageView shareButton;
        public final TextView languagesText;

        public AyaViewHolder(View itemView) {
            super(itemView);
            this.textArabic = itemView.findViewById(R.id.textArabic);
            this.copyButton = itemView.findViewById(R.id.btnCopy);
            this.shareButton = itemView.findViewById(R.id.btnShare);
            this.languagesText = itemView.findViewById(R.id.textLanguages);
        }
    }
}
