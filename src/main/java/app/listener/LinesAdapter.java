/*
 * RecyclerView adapter that shows paired Arabic and translation lines, one row per index. Each
 * bind reads shared static display state from ReadWaqiahActivity: the playing index, the autoPlay
 * flag, the font size and two color strings. It also attaches per-row click listeners that carry
 * the position back to the three callback objects given to the constructor. Rows update only when
 * they are rebound, so callers must ask RecyclerView to rebind after changing that static state.
 */
package app.listener;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.obbetro.jalalain.indo.MainActivity;
import com.obbetro.jalalain.indo.R;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

import java.util.ArrayList;

/**
 * Both line lists are indexed by adapter position, so translationLines must have an entry at every
 * position that arabicLines has.
 */
public final class LinesAdapter extends RecyclerView.Adapter {
   public ArrayList<String> arabicLines;
   /**
    * Receives the Arabic text of a row from the copy button.
    */
   public callbacks.AyaSelectionListener copyListener;
   /**
    * Receives the position of a tapped row.
    */
   public callbacks.AyaActionListener selectListener;
   /**
    * Receives the combined Arabic and translation text from the share button.
    */
   public callbacks.AyaActionListener2 shareListener;
   public ArrayList<String> translationLines;

   public LinesAdapter(ArrayList<String> arrayList, ArrayList<String> arrayList2, callbacks.AyaSelectionListener copyListener2, callbacks.AyaActionListener selectListener2, callbacks.AyaActionListener2 shareListener2) {
      // Null lists fail here with NullPointerException, but the three callbacks are not checked,
      // so a null one fails only when its button is tapped.
      Intrinsics.checkNotNullParameter((Object) arrayList, "linesArrayArabic");
      Intrinsics.checkNotNullParameter((Object) arrayList2, "linesArrayLanguages");
      this.arabicLines = arrayList;
      this.translationLines = arrayList2;
      this.copyListener = copyListener2;
      this.selectListener = selectListener2;
      this.shareListener = shareListener2;
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      Intrinsics.checkNotNullParameter((Object) viewGroup, "parent");
      // Passing the parent with attachToRoot false applies the parent's layout params, and
      // RecyclerView attaches the row itself.
      View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_reading, viewGroup, false);
      Intrinsics.checkNotNullExpressionValue(inflate, "view");
      return new LineViewHolder(inflate);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
      LineViewHolder lineViewHolder2 = (LineViewHolder) viewHolder;
      Intrinsics.checkNotNullParameter((Object) lineViewHolder2, "holder");
      ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
      // Only the row whose index equals the static playIndex gets the filled background; every
      // other bound row is reset to empty, which clears any highlight left on a recycled view.
      if (ReadWaqiahActivity.playIndex == i) {
         lineViewHolder2.itemView.setBackgroundResource(R.drawable.shape_item_fill);
      } else {
         lineViewHolder2.itemView.setBackgroundResource(R.drawable.shape_item_empty);
      }
      // The translation is VISIBLE (0) only when autoPlay is exactly Boolean true; false or null
      // hides it as GONE (8), so it takes no space.
      if (Intrinsics.areEqual((Object) ReadWaqiahActivity.autoPlay, (Object) true)) {
         lineViewHolder2.translationText.setVisibility(0);
      } else {
         lineViewHolder2.translationText.setVisibility(8);
      }
      TextView textView = lineViewHolder2.arabicText;
      Float f = ReadWaqiahActivity.fontSize;
      // A null fontSize throws NullPointerException here, so the activity must set it before any
      // row is bound.
      Intrinsics.checkNotNull(f);
      textView.setTextSize(f.floatValue());
      // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as a
      // null or an empty one, so both color fields must hold valid color strings.
      lineViewHolder2.arabicText.setTextColor(Color.parseColor(ReadWaqiahActivity.textColor));
      lineViewHolder2.translationText.setTextColor(Color.parseColor(ReadWaqiahActivity.highlightColor));
      lineViewHolder2.arabicText.setTypeface(MainActivity.arabicTypeface);
      lineViewHolder2.arabicText.setText(this.arabicLines.get(i));
      lineViewHolder2.translationText.setText(this.translationLines.get(i));
      // The listener is rebuilt on each bind, so a recycled holder reports its new position rather
      // than the old one.
      lineViewHolder2.copyButton.setOnClickListener(new CopyLineClickListener(this, lineViewHolder2, i));
      // Built from the views just filled, so it equals the Arabic line, a newline and the
      // translation for this position.
      String obj = lineViewHolder2.arabicText.getText().toString() + "\n" + lineViewHolder2.translationText.getText().toString();
      lineViewHolder2.shareButton.setOnClickListener(new CopyTextClickListener(this, obj, i));
      // A tap anywhere on the row reports this position to selectListener.onItemClick.
      lineViewHolder2.itemView.setOnClickListener(new PositionClickListener(this, i));
      // A view keeps only its most recent OnClickListener, so a tap on shareButton goes to
      // shareListener.shareAya with the combined text.
      lineViewHolder2.shareButton.setOnClickListener(new ShareTextClickListener(this, obj, i));
   }

   @Override
   public int getItemCount() {
      return this.arabicLines.size() - 1;
   }

   /**
    * Caches the four child views of one item_reading row, so a bind does not have to look them up
    * again.
    */
   public static final class LineViewHolder extends RecyclerView.ViewHolder {
      public TextView arabicText;
      public final ImageView copyButton;
      public final ImageView shareButton;
      public final TextView translationText;

      public LineViewHolder(View view) {
         super(view);
         // Each lookup is checked, so a layout without one of these ids fails with
         // NullPointerException when the holder is created.
         View findViewById = view.findViewById(R.id.textArabic);
         Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.textArabic)");
         this.arabicText = (TextView) findViewById;
         View findViewById2 = view.findViewById(R.id.btnCopy);
         Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.btnCopy)");
         this.copyButton = (ImageView) findViewById2;
         View findViewById3 = view.findViewById(R.id.btnShare);
         Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.btnShare)");
         this.shareButton = (ImageView) findViewById3;
         View findViewById4 = view.findViewById(R.id.textLanguages);
         Intrinsics.checkNotNullExpressionValue(findViewById4, "itemView.findViewById(R.id.textLanguages)");
         this.translationText = (TextView) findViewById4;
      }
   }
}
