/*
 * A single shared, stateless button handler that only dismisses the dialog it was clicked in,
 * whichever button fired.
 */
package app.reader.ui;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {

    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
