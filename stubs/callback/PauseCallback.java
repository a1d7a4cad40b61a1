package callback;

/**
 * Stand-in for the downloader library's pause listener. Downloads are never paused here, so it is
 * never called.
 */
public interface PauseCallback {
    void onPause();
}
