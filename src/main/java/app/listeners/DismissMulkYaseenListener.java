/*
 * Dialog button handler with two preset instances, MULK with kind 0 and YASEEN with kind 1. Both
 * branches of onClick only dismiss the dialog that was clicked.
 */
package app.listeners;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class DismissMulkYaseenListener implements DialogInterface.OnClickListener {
    public final int kind;
    public static final DismissMulkYaseenListener MULK = new DismissMulkYaseenListener(0);
    public static final DismissMulkYaseenListener YASEEN = new DismissMulkYaseenListener(1);

    /**
     * Any kind other than 0 falls into the same branch as YASEEN.
     */
    public DismissMulkYaseenListener(int i) {
        this.kind = i;
    }

    /**
     * The button index is ignored, so any button on the dialog dismisses it.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ReadMulkActivity.Companion mulkCompanion = ReadMulkActivity.Companion;
                dialogInterface.dismiss();
                return;
            default:
                ReadYaseenActivity.Companion yaseenCompanion = ReadYaseenActivity.Companion;
                dialogInterface.dismiss();
                return;
        }
    }
}
