/*
 * Checks CompositeStackTraceFilter with a 1024-frame limit: a trace of at most 1024 frames comes
 * back as the same array, while a longer one goes through the filters and a result within the
 * limit is used.
 */
package app.trace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;

import org.junit.Test;

public class CompositeStackTraceFilterTest {
    /**
     * Frames differ only in line number, 0 to count - 1, so the assertions look at lengths alone.
     */
    private static StackTraceElement[] frames(int count) {
        StackTraceElement[] trace = new StackTraceElement[count];
        for (int i = 0; i < count; i++) trace[i] = new StackTraceElement("C", "m", "C.java", i);
        return trace;
    }

    @Test
    public void keepsShortTracesAndTrimsLongOnesThroughFiltersThenLimiter() {
        StackTraceFilter first1500 = trace -> Arrays.copyOf(trace, 1500);
        StackTraceFilter half = trace -> Arrays.copyOf(trace, trace.length / 2);
        CompositeStackTraceFilter filter = new CompositeStackTraceFilter(1024, first1500, half);
        StackTraceElement[] shortTrace = frames(1024);
        assertSame(shortTrace, filter.filter(shortTrace));
        // The second filter works on the original trace (2000 -> 1000), not on the first's result.
        assertEquals(1000, filter.filter(frames(2000)).length);
        // No filter gets 3000 frames down to 1024, so the limiter cuts the last filter's result.
        assertEquals(1024, filter.filter(frames(3000)).length);
    }
}
