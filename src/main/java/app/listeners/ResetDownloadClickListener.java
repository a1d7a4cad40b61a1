/*
 * Aborts downloading for the Mulk screen on a click: downloads are cancelled through AppUtils,
 * downloadIndex goes back to 0, the status text is blanked and the custom dialog is closed if it
 * is visible.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;
import download.DialogDownloadBinding;
import app.util.AppUtils;

public final class ResetDownloadClickListener implements View.OnClickListener {
    public final ReadMulkActivity activity;

    public ResetDownloadClickListener(ReadMulkActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public final void onClick(View view) {
        ReadMulkActivity activity = this.activity;
        AppUtils.cancelDownloads();
        activity.downloadIndex = 0;
        DialogDownloadBinding downloadBinding = activity.dialogDownloadViewBind;
        ((TextView) downloadBinding.statusText).setText("");
        // customDialog must be non-null here, or isShowing throws NullPointerException.
        Dialog customDialog = activity.customDialog;
        if (customDialog.isShowing()) {
            customDialog.dismiss();
        }
    }
}
