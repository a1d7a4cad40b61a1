/*
 * Cancel handler for the download dialog: stops pending downloads through AppUtils, rewinds
 * indexToDownload to 0, empties the status line and closes the dialog.
 */
package yaseen;

import android.view.View;

import app.util.AppUtils;
import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

/**
 * Cancel button of ReadYaseenActivity's download dialog.
 */
public final class CancelDownloadClickListener implements View.OnClickListener {
    public final ReadYaseenActivity activity;

    public CancelDownloadClickListener(ReadYaseenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Downloads stop before the cursor goes back to 0, so the next run starts from the first
        // missing aya.
        AppUtils.cancelDownloads();
        activity.indexToDownload = 0;
        activity.dialogDownloadBinding.statusText.setText("");
        // Checked first so a click on a dialog that is already closed doesn't dismiss it again.
        if (activity.customDialog.isShowing()) {
            activity.customDialog.dismiss();
        }
    }
}
