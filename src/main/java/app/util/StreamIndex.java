/*
 * Converts between microseconds and a stream's timescale units with integer arithmetic, so results
 * are truncated toward zero.
 */
package app.util;

/** A stream's timescale (units per second), its duration in those units and its seek table. */
public class StreamIndex {
    public final int timescale;
    public final long duration;
    public final SeekTable timeOffsetTable;

    public StreamIndex(int timescale, long duration, SeekTable timeOffsetTable) {
        this.timescale = timescale;
        this.duration = duration;
        this.timeOffsetTable = timeOffsetTable;
    }

    public long getDurationUs() {
        // Multiplies before dividing to keep precision: duration 900000 at timescale 90000 gives
        // 10000000 microseconds.
        return duration * 1000000L / timescale;
    }

    /** The time in timescale units, kept within the stream. */
    public long getChunkIndex(long timeUs) {
        long units = timeUs * timescale / 1000000L;
        // Clamped to 0 through duration - 1: timeUs 2000000 at timescale 1000 with duration 1500
        // gives 1499, and duration 0 always gives 0.
        return Math.max(0, Math.min(units, duration - 1));
    }

    /** Seek entries: times in timescale units and their byte offsets, both ascending. */
    public static final class SeekTable {
        public final long[] times;
        public final long[] offsets;

        public SeekTable(long[] times, long[] offsets) {
            this.times = times;
            this.offsets = offsets;
        }
    }
}
