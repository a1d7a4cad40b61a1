/*
 * Click handler for a row's share button. It passes a text fixed when the listener was built,
 * Arabic plus translation, and the row position to the adapter's shareListener.shareAya.
 */
package app.listener;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ShareTextClickListener implements View.OnClickListener {
   public final LinesAdapter adapter;
   public final String str;
   public final int position;

   public ShareTextClickListener(LinesAdapter linesAdapter, String str2, int i) {
      this.adapter = linesAdapter;
      this.str = str2;
      this.position = i;
   }

   @Override
   public final void onClick(View view) {
      LinesAdapter linesAdapter = this.adapter;
      String str2 = this.str;
      int i = this.position;
      Intrinsics.checkNotNullParameter((Object) linesAdapter, "this$0");
      // A null adapter or a null text throws NullPointerException here, so shareAya never receives
      // a null string.
      Intrinsics.checkNotNullParameter((Object) str2, "$str");
      linesAdapter.shareListener.shareAya(str2, i);
   }
}
