/*
 * A single shared, stateless handler that only dismisses its dialog, whichever button was pressed.
 */
package app.reader.ui;

import android.content.DialogInterface;

public final class NeutralDialogListener implements DialogInterface.OnClickListener {

    public static final NeutralDialogListener INSTANCE = new NeutralDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
