/*
 * Dismisses the dialog whose button was pressed and ignores the index. The reciter dialog opened
 * by ReciterOrStartClickListener uses it as its cancel button.
 */
package app.listener;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

public final class CloseDialogListener implements DialogInterface.OnClickListener {
    /**
     * Holds no state, so this one instance is reused by every builder that needs it.
     */
    public static final CloseDialogListener instance = new CloseDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReadWaqiahActivity.Companion companion = ReadWaqiahActivity.Companion;
        dialogInterface.dismiss();
    }
}
