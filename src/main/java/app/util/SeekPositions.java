/*
 * Immutable pair with final fields; on an exact hit, the same SeekPosition can be passed as both.
 */
package app.util;

/** The seek points at or before a time (first) and after it (second); both equal on a hit. */
public final class SeekPositions {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPositions(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
