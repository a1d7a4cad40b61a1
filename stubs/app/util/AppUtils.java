package app.util;

import downloader.DownloadTask;

/**
 * Stand-in for the downloader library's cancel-all: cancels every download still running.
 */
public final class AppUtils {
    public static void cancelDownloads() {
        for (DownloadTask download : DownloadTask.RUNNING) {
            download.cancel();
        }
    }
}
