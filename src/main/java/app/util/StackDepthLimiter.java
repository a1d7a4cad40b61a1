/*
 * Returns the input array itself when it is short enough, otherwise a new array of exactly
 * maxDepth frames.
 */
package app.util;

/** Cuts a stack trace to maxDepth frames, keeping the frames at both ends. */
public class StackDepthLimiter {
    public final int maxDepth;

    public StackDepthLimiter(int maxDepth) {
        this.maxDepth = maxDepth;
    }

    public StackTraceElement[] limit(StackTraceElement[] trace) {
        if (trace.length <= maxDepth) return trace;
        // Odd limits favour the head: maxDepth 5 on 10 frames keeps frames 0 to 2 and 8 to 9.
        int tail = maxDepth / 2;
        int head = maxDepth - tail;
        StackTraceElement[] limited = new StackTraceElement[maxDepth];
        System.arraycopy(trace, 0, limited, 0, head);
        System.arraycopy(trace, trace.length - tail, limited, head, tail);
        return limited;
    }
}
