/*
 * Immutable value: both fields are final and set only by the constructor, with no checks on them.
 */
package app.util;

/** A seek point: a time in microseconds and its byte position. */
public final class SeekPosition {
    public final long timeUs;
    public final long position;

    public SeekPosition(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
