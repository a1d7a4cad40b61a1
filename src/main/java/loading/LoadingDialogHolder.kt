/*
 * Keeps one process-wide slot, so the code that shows the dialog and the code that dismisses it
 * share the same reference.
 */
package loading

import android.app.AlertDialog

/**
 * The full-screen loading dialog shown while the splash ad is made ready.
 */
object LoadingDialogHolder {
    var dialog: AlertDialog? = null
}
