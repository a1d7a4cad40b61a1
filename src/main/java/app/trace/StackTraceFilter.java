/*
 * A single-method contract: callers pass one frame array and use the array returned.
 */
package app.trace;

/** Turns a stack trace into a shorter one. */
public interface StackTraceFilter {
    StackTraceElement[] filter(StackTraceElement[] trace);
}
