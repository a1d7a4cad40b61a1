package n5;

/**
 * Stand-in for the downloader library's error value (obfuscated name kept, as callers name it):
 * why a download failed.
 */
public final class y_2 {
    public final Exception cause;

    public y_2(Exception cause) {
        this.cause = cause;
    }
}
