package callback;

/**
 * Stand-in for the downloader library's progress value: bytes so far and in all (-1 when the
 * server does not say).
 */
public final class StateParam {
    public final long currentBytes;
    public final long totalBytes;

    public StateParam(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
