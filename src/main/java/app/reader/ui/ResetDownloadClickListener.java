/*
 * Aborts downloading on the Rahman screen. It cancels pending downloads through AppUtils, rewinds
 * the activity's download index to the start and clears the status text in the download dialog. It
 * then closes that dialog if it is showing.
 */
package app.reader.ui;

import android.view.View;
import android.widget.TextView;

import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

import app.util.AppUtils;

public final class ResetDownloadClickListener implements View.OnClickListener {

    public final ReadRahmanActivity activity;

    @Override
    public final void onClick(final View it) {
        final ReadRahmanActivity activity = this.activity;

        AppUtils.cancelDownloads();
        // Resetting to 0 means the next download run starts again from the first item.
        activity.indexToDownload = 0;

        ((TextView) activity.dialogDownloadViewBind.statusText).setText("");

        if (activity.customDialog.isShowing()) {
            activity.customDialog.dismiss();
        }
    }

    public ResetDownloadClickListener(ReadRahmanActivity activity) {

        this.activity = activity;
    }
}
