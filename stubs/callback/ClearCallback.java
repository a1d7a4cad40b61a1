package callback;

/**
 * Stand-in for the downloader library's cancel listener: called when a download is cancelled.
 */
public interface ClearCallback {
    void clear();
}
