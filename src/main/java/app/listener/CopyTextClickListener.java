/*
 * Click handler that passes a text and a row position, both fixed when it was built, to the
 * adapter's copyListener.copyAya. It never reads a view, so a later change to the row's views does
 * not change what it passes.
 */
package app.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CopyTextClickListener implements View.OnClickListener {
   public final LinesAdapter adapter;
   public final String str;
   public final int position;

   public CopyTextClickListener(LinesAdapter linesAdapter, String str2, int i) {
      this.adapter = linesAdapter;
      this.str = str2;
      this.position = i;
   }

   @Override
   public final void onClick(View view) {
      LinesAdapter linesAdapter = this.adapter;
      String str2 = this.str;
      int i = this.position;
      // A null adapter or a null str makes these checks throw NullPointerException before copyAya
      // runs.
      Intrinsics.checkNotNullParameter((Object) linesAdapter, "this$0");
      Intrinsics.checkNotNullParameter((Object) str2, "$str");
      linesAdapter.copyListener.copyAya(str2, i);
   }
}
