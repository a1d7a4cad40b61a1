/*
 * Stateless dialog button handler that only closes the dialog it belongs to, for any button index;
 * the single INSTANCE holds no state, so it can be attached to any dialog.
 */
package app.listener;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

public final class DismissWaqiahDialogListener implements DialogInterface.OnClickListener {
   public static final DismissWaqiahDialogListener INSTANCE = new DismissWaqiahDialogListener();

   @Override
   public final void onClick(DialogInterface dialogInterface, int i) {
      ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
      dialogInterface.dismiss();
   }
}
