/*
 * Builds a fresh ProgressTracker on each get(), asking the NetworkClient provider for its value at
 * that moment rather than at construction.
 */
package support;

import internal.Provider;

import splitinstall.NetworkClient;
import splitinstall.ProgressTracker;

/** Gives the graph its ProgressTracker. */
public final class ModuleSupport implements Provider<ProgressTracker> {
    private final Provider<NetworkClient> taskRunner;

    public ModuleSupport(Provider<NetworkClient> taskRunner) {
        this.taskRunner = taskRunner;
    }

    @Override
    public ProgressTracker get() {
        return new ProgressTracker(taskRunner.get());
    }
}
