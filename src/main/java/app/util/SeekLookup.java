/*
 * Three queries: whether seeking works, the total duration, and the points bracketing a time.
 */
package app.util;

/** Maps a time in microseconds to positions a reader can seek to. */
public interface SeekLookup {
    boolean isSeekable();

    long getDurationUs();

    SeekPositions getSeekPoints(long timeUs);
}
