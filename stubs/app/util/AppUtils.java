package app.util;

import a3.a_2;

/**
 * Stand-in for the downloader library's cancel-all: cancels every download still running.
 */
public final class AppUtils {
    public static void cancelDownloads() {
        for (a_2 download : a_2.RUNNING) {
            download.cancel();
        }
    }
}
