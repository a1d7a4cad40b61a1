/*
 * Download callback tied to one ReadMulkActivity. On failure the activity shows its download
 * error. On success the activity's downloadIndex advances and the activity is asked to download
 * again from the same lines list, which chains one download after another.
 */
package app.listeners;

import com.obbetro.jalalain.indo.surahMulk.ReadMulkActivity;

import java.util.ArrayList;

public final class MulkLoadCallback implements downloader.LoadCallback {
    public final ReadMulkActivity activity;
    public final ArrayList<String> lines;
    public final String surahName;

    // Download failed.
    @Override
    public void onError(downloader.LoadError error) {
        this.activity.showDownloadError();
    }

    // Download finished; continue with the next one.
    @Override
    public void onSuccess() {
        ReadMulkActivity readMulkActivity = this.activity;
        readMulkActivity.downloadIndex++;
        // With a null surahName the index still advances but no further download is requested,
        // which ends the chain.
        if (this.surahName != null) {
            readMulkActivity.downloadAyas(this.lines);
        }
    }

    public MulkLoadCallback(ReadMulkActivity readMulkActivity, String str, ArrayList<String> arrayList) {
        this.activity = readMulkActivity;
        this.surahName = str;
        this.lines = arrayList;
    }
}
