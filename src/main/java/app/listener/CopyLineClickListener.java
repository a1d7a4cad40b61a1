/*
 * Click handler for a row's copy button. On a tap it reads the text the holder's Arabic view shows
 * at that moment and passes it to the adapter's copyListener.copyAya, together with the row
 * position captured when the listener was built.
 */
package app.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CopyLineClickListener implements View.OnClickListener {
   public final LinesAdapter adapter;
   public final LinesAdapter.LineViewHolder holder;
   public final int position;

   public CopyLineClickListener(LinesAdapter linesAdapter, LinesAdapter.LineViewHolder lineViewHolder, int i) {
      this.adapter = linesAdapter;
      this.holder = lineViewHolder;
      this.position = i;
   }

   @Override
   public final void onClick(View view) {
      LinesAdapter linesAdapter = this.adapter;
      LinesAdapter.LineViewHolder lineViewHolder = this.holder;
      int i = this.position;
      // These checks throw NullPointerException if the adapter or holder was null, before copyAya
      // is reached.
      Intrinsics.checkNotNullParameter((Object) linesAdapter, "this$0");
      Intrinsics.checkNotNullParameter((Object) lineViewHolder, "$holder");
      // The text is read at click time but the position was fixed at bind time, so both come from
      // the same row only while the holder stays bound to it.
      linesAdapter.copyListener.copyAya(lineViewHolder.arabicText.getText().toString(), i);
   }
}
