/*
 * Callback for one file of the download run; it starts the next download itself, so files are
 * fetched one after another.
 */
package yaseen;

import com.obbetro.jalalain.indo.surahYaseen.ReadYaseenActivity;

import java.util.ArrayList;

import downloader.LoadError;

/**
 * One aya file of ReadYaseenActivity's download run: on success the next one starts, on error the
 * dialog says try again.
 */
public final class AyaDownloadListener implements downloader.LoadCallback {
    public final ReadYaseenActivity activity;
    public final String text;
    public final ArrayList<String> lines;

    public AyaDownloadListener(ReadYaseenActivity activity, String text, ArrayList<String> lines) {
        this.activity = activity;
        this.text = text;
        this.lines = lines;
    }

    @Override
    public void onError(LoadError error) {
        // indexToDownload is not advanced, so it still points at the aya that failed.
        this.activity.showDownloadError();
    }

    @Override
    public void onSuccess() {
        activity.indexToDownload++;
        // A null text ends the chain after the file is counted, so no further download starts.
        if (this.text != null) {
            activity.downloadAya(this.lines);
        }
    }
}
