/*
 * Checks how TableSeekMap turns a StreamIndex seek table into seek-point pairs: table times come
 * out in microseconds, and each table position is shifted by the second constructor argument, 50
 * here.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TableSeekMapTest {
    // Timescale 1000 units a second: table entries at 1 s, 2 s and 3 s.
    private final TableSeekMap seekMap = new TableSeekMap(new StreamIndex(1000, 5000,
            new StreamIndex.SeekTable(new long[] {1000, 2000, 3000}, new long[] {100, 200, 300})),
            50);

    private static void assertPoint(long timeUs, long position, SeekPosition point) {
        assertEquals(timeUs, point.timeUs);
        assertEquals(position, point.position);
    }

    @Test
    public void givesFloorAndNextEntry() {
        SeekPositions points = seekMap.getSeekPoints(1_500_000);
        // 1000 units is 1 s, 1_000_000 µs, and position 100 + 50 = 150; the second point is the
        // next entry.
        assertPoint(1_000_000, 150, points.first);
        assertPoint(2_000_000, 250, points.second);
    }

    @Test
    public void handlesStartHitEndAndMissingTable() {
        SeekPositions beforeFirst = seekMap.getSeekPoints(500_000);
        // Before the first entry the floor is the stream start: time 0 at the offset alone.
        assertPoint(0, 50, beforeFirst.first);
        assertPoint(1_000_000, 150, beforeFirst.second);
        SeekPositions hit = seekMap.getSeekPoints(2_000_000);
        assertPoint(2_000_000, 250, hit.first);
        // An exact hit, or a time past the last entry, gives one point used for both.
        assertSame(hit.first, hit.second);
        SeekPositions afterLast = seekMap.getSeekPoints(4_000_000);
        assertPoint(3_000_000, 350, afterLast.first);
        assertSame(afterLast.first, afterLast.second);
        TableSeekMap noTable = new TableSeekMap(new StreamIndex(1000, 5000, null), 0);
        assertThrows(IllegalStateException.class, () -> noTable.getSeekPoints(0));
    }
}
