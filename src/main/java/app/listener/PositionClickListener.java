/*
 * Click handler that reports a fixed row position to the adapter's selectListener.onItemClick; it
 * reads nothing from the clicked view.
 */
package app.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class PositionClickListener implements View.OnClickListener {
   public final LinesAdapter adapter;
   public final int position;

   public PositionClickListener(LinesAdapter linesAdapter, int i) {
      this.adapter = linesAdapter;
      this.position = i;
   }

   @Override
   public final void onClick(View view) {
      LinesAdapter linesAdapter = this.adapter;
      int i = this.position;
      Intrinsics.checkNotNullParameter((Object) linesAdapter, "this$0");
      // The position was captured at bind time, and a rebind replaces this listener with a new
      // one.
      linesAdapter.selectListener.onItemClick(i);
   }
}
