/*
 * Stateless dialog button handler that only closes the dialog it belongs to, for whichever button
 * index is clicked; the one shared INSTANCE can serve any number of dialogs.
 */
package app.listener;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

public final class DismissWaqiahChoiceListener implements DialogInterface.OnClickListener {
   public static final DismissWaqiahChoiceListener INSTANCE = new DismissWaqiahChoiceListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
      dialogInterface.dismiss();
   }
}
