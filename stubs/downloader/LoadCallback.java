package downloader;

/**
 * Stand-in for the downloader library's per-download listener: onError(error) when the download
 * fails, onSuccess() when the file is complete. Both are called on the main thread.
 */
public interface LoadCallback {
    void onError(LoadError error);

    void onSuccess();
}
