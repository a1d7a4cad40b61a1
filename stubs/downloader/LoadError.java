package downloader;

/**
 * Stand-in for the downloader library's error value: why a download failed.
 */
public final class LoadError {
    public final Exception cause;

    public LoadError(Exception cause) {
        this.cause = cause;
    }
}
