/*
 * Dialog button handler with preset instances MULK with kind 0 and RAHMAN with kind 1. Each branch
 * of onClick only dismisses the dialog that was clicked, so the two instances behave alike.
 */
package app.listeners;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

public final class MulkRahmanDismissListener implements DialogInterface.OnClickListener {
    public final int kind;
    public static final MulkRahmanDismissListener MULK = new MulkRahmanDismissListener(0);
    public static final MulkRahmanDismissListener RAHMAN = new MulkRahmanDismissListener(1);

    /**
     * Every kind other than 0 takes the RAHMAN branch.
     */
    public MulkRahmanDismissListener(int i) {
        this.kind = i;
    }

    /**
     * The button index i is not read, so any button on the dialog dismisses it.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ReadMulkActivity.Companion mulkCompanion = ReadMulkActivity.Companion;
                dialogInterface.dismiss();
                return;
            default:
                ReadRahmanActivity.Companion rahmanCompanion = ReadRahmanActivity.Companion;
                dialogInterface.dismiss();
                return;
        }
    }
}
