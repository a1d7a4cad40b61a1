/*
 * Unit tests of EventLoopBase's task queue and use counting, through Loop, a subclass whose
 * shutdown only counts calls so the test can see when EventLoopBase invokes it.
 */
package app.eventloop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EventLoopBaseTest {
    static class Loop extends EventLoopBase {
        int shutdowns;

        @Override
        public void shutdown() {
            shutdowns++;
        }
    }

    @Test
    public void runsTasksInOrderWhileQueueWrapsAndGrows() {
        Loop loop = new Loop();
        List<Integer> ran = new ArrayList<>();
        List<Integer> expected = new ArrayList<>();
        assertFalse(loop.processNextEvent());
        // Count trace: 10 tasks queued, 5 run, then 30 more, leaving 35 waiting with the head
        // moved, more than 16 slots hold.
        for (int i = 0; i < 40; i++) {
            int n = i;
            expected.add(n);
            loop.enqueue((DispatchedTask<Object>) () -> ran.add(n));
            // Running a few early moves the head, so the 16-slot array wraps before it grows.
            if (i == 9) for (int k = 0; k < 5; k++) assertTrue(loop.processNextEvent());
        }
        // nextEventTime is 0 while tasks wait and Long.MAX_VALUE once the queue is empty.
        assertEquals(0, loop.nextEventTime());
        while (loop.processNextEvent()) {
        }
        assertEquals(Long.MAX_VALUE, loop.nextEventTime());
        assertEquals(expected, ran);
    }

    @Test
    public void shutsDownOnlyWhenCountFallsToZeroAfterConfinedUse() {
        // Uses counted with true alone bring the count back to zero without a shutdown; once a
        // false use has happened, shutdown runs when the last use of either kind is released, not
        // when the false one is.
        Loop loop = new Loop();
        loop.incrementUseCount(true);
        assertTrue(loop.isActive());
        loop.decrementUseCount(true);
        assertFalse(loop.isActive());
        assertEquals(0, loop.shutdowns);
        loop.incrementUseCount(true);
        loop.incrementUseCount(false);
        loop.decrementUseCount(false);
        assertEquals(0, loop.shutdowns);
        loop.decrementUseCount(true);
        assertEquals(1, loop.shutdowns);
    }
}
