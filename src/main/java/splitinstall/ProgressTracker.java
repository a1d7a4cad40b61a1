/*
 * Holds the NetworkClient it is built with, for the parts that take a ProgressTracker.
 */
package splitinstall;

/** A part of the split-install graph, built from the parts it holds. */
public final class ProgressTracker {
    public final NetworkClient taskRunner;

    public ProgressTracker(NetworkClient taskRunner) {
        this.taskRunner = taskRunner;
    }
}
