/*
 * Dialog button handler that closes the dialog it is attached to and ignores which button was
 * pressed. The two shared instances differ only in their type value. Both branches of onClick end
 * in dismiss, so MUZAMIL and YASEEN behave the same. Any type other than 0 takes the default
 * branch.
 */
package app.reading.ui;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Stateless apart from type, so these shared instances can be reused by any number of dialogs.
     */
    public static final DismissDialogListener MUZAMIL = new DismissDialogListener(0);
    public static final DismissDialogListener YASEEN = new DismissDialogListener(1);
    public final int type;

    public DismissDialogListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (type) {
            case 0: {
                ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
            default: {
                ReadYaseenActivity.Companion companion = ReadYaseenActivity.Companion;
                dialogInterface.dismiss();
                return;
            }
        }
    }
}
