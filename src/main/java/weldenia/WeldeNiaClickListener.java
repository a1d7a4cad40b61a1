/*
 * Click handler that, in mode 1, stops downloads, rewinds the download index, clears the status
 * text and closes the host's download dialog.
 */
package weldenia;

import android.view.View;

import app.util.AppUtils;
import base.BaseActivity;
import com.obbetro.jalalain.indo.SurahWaqiah.ReadWaqiahActivity;

/**
 * mode 1 is the cancel button of ReadWaqiahActivity's download dialog, the only mode in use; host
 * must be that activity.
 */
public final class WeldeNiaClickListener implements View.OnClickListener {
    public final int mode;
    public final BaseActivity host;

    public WeldeNiaClickListener(BaseActivity host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        // Any other mode returns before the cast, so it never touches the host.
        if (mode != 1) {
            return;
        }
        // A host of any other activity type makes this cast throw ClassCastException.
        ReadWaqiahActivity activity = (ReadWaqiahActivity) host;
        // Downloads stop before the cursor goes back to 0, so the next run starts from the first
        // missing aya.
        AppUtils.cancelDownloads();
        activity.indexToDownload = 0;
        activity.dialogDownloadViewBind.statusText.setText("");
        // Dismissed only while showing, so a repeated click or an already closed dialog is left
        // alone.
        if (activity.customDialog.isShowing()) {
            activity.customDialog.dismiss();
        }
    }
}
