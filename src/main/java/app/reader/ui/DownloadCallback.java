/*
 * Reports the outcome of one download step back to the Rahman reading activity. On failure it asks
 * the activity to show its download error. On success it advances the activity's download index
 * and, only when text was supplied, calls downloadAya again with the stored lines.
 */
package app.reader.ui;

import com.obbetro.jalalain.indo.surahRehman.ReadRahmanActivity;

import java.util.ArrayList;

import downloader.LoadError;

public final class DownloadCallback implements downloader.LoadCallback {

    public final ReadRahmanActivity activity;
    public final String text;
    public final ArrayList<String> lines;

    public DownloadCallback(ReadRahmanActivity activity, String text, ArrayList<String> lines) {
        this.activity = activity;
        this.text = text;
        this.lines = lines;
    }

    @Override
    public void onError(LoadError error) {
        this.activity.showDownloadError();
    }

    @Override
    public void onSuccess() {
        activity.indexToDownload++;
        if (this.text != null)
            activity.downloadAya(this.lines);
    }
}
