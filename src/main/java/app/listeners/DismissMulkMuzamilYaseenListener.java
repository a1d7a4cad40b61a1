/*
 * Dialog button handler offered as three preset instances: MULK with kind 0, MUZAMIL with kind 1
 * and YASEEN with kind 2. Every branch of onClick does the same visible work, which is dismissing
 * the dialog the click came from. Choosing one instance over another therefore changes nothing the
 * user sees.
 */
package app.listeners;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class DismissMulkMuzamilYaseenListener implements DialogInterface.OnClickListener {
    public final int kind;
    public static final DismissMulkMuzamilYaseenListener MULK = new DismissMulkMuzamilYaseenListener(0);
    public static final DismissMulkMuzamilYaseenListener MUZAMIL = new DismissMulkMuzamilYaseenListener(1);
    public static final DismissMulkMuzamilYaseenListener YASEEN = new DismissMulkMuzamilYaseenListener(2);

    /**
     * Any int is accepted here, and every value other than 0 and 1 runs the same branch as YASEEN.
     */
    public DismissMulkMuzamilYaseenListener(int i) {
        this.kind = i;
    }

    /**
     * The button index i is never read, so positive, negative and neutral buttons all just
     * dismiss.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ReadMulkActivity.Companion mulkCompanion = ReadMulkActivity.Companion;
                dialogInterface.dismiss();
                return;
            case 1:
                ReadMuzamilActivity.Companion muzamilCompanion = ReadMuzamilActivity.Companion;
                dialogInterface.dismiss();
                return;
            default:
                ReadYaseenActivity.Companion yaseenCompanion = ReadYaseenActivity.Companion;
                dialogInterface.dismiss();
                return;
        }
    }
}
