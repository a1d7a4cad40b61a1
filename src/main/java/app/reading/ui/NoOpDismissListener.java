/*
 * Stateless dialog button handler, shared through INSTANCE, that only dismisses the dialog. The
 * button index is ignored.
 */
package app.reading.ui;

import android.content.DialogInterface;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

public final class NoOpDismissListener implements DialogInterface.OnClickListener {
    public static final NoOpDismissListener INSTANCE = new NoOpDismissListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ReadMuzamilActivity.Companion companion = ReadMuzamilActivity.Companion;
        dialogInterface.dismiss();
    }
}
