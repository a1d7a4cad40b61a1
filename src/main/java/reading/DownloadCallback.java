/*
 * Handles the outcome of one aya file download for ReadMuzamilActivity. An error shows the
 * activity's download error; a success moves the activity's index on and, while text is set, asks
 * it for the next aya from lines.
 */
package reading;

import com.obbetro.jalalain.indo.surahMuzamil.ReadMuzamilActivity;

import java.util.ArrayList;

import downloader.LoadError;

/**
 * One aya file of ReadMuzamilActivity's download run: on success the next one starts, on error the
 * dialog says try again.
 */
public final class DownloadCallback implements downloader.LoadCallback {
    public final ReadMuzamilActivity activity;
    public final String text;
    public final ArrayList<String> lines;

    public DownloadCallback(ReadMuzamilActivity activity, String text, ArrayList<String> lines) {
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
        // The index moves on for every success, even when text is null and no further download
        // starts.
        activity.indexToDownload++;
        if (this.text != null) {
            activity.downloadNextAya(this.lines);
        }
    }
}
