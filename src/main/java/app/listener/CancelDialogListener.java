/*
 * Closes the dialog it is attached to and changes nothing else. The button index is ignored, and
 * the shared instance holds no state.
 */
package app.listener;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no fields, so one instance can serve as the cancel button of any dialog builder.
     */
    public static final CancelDialogListener instance = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        dialogInterface.dismiss();
    }
}
