/*
 * Shows a dialog that back or an outside touch cannot dismiss, so its retry button, which
 * recreates the activity, is the only way out.
 */
package dialogs

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.obbetro.jalalain.indo.R

/**
 * Dialogs of the splash screen.
 */
class DialogHelper(private val activity: Activity) {

    /**
     * Shown when the splash ad cannot be shown. Retry starts the splash screen over, which checks
     * the connection and loads the ad again.
     */
    fun noInternetDialog() {
        AlertDialog.Builder(activity)
            .setTitle(R.string.no_internet)
            .setMessage(R.string.no_internet_message)
            .setCancelable(false)
            .setPositiveButton(R.string.retry) { _, _ -> activity.recreate() }
            .show()
    }
}
