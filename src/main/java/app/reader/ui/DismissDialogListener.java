/*
 * A single shared, stateless handler that dismisses the dialog for any button click.
 */
package app.reader.ui;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

	public static final DismissDialogListener INSTANCE = new DismissDialogListener();

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
