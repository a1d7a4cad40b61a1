/*
 * Graph provider that keeps three providers and builds a new TaskBatch from them on every get; the
 * constructor's index argument is not stored.
 */
package app.util;

import internal.Provider;

import splitinstall.ModuleListing;
import splitinstall.ModuleTaskFactory;
import splitinstall.NetworkClient;
import splitinstall.TaskBatch;

/** Gives the graph its TaskBatch. */
public final class TaskFactory implements Provider<TaskBatch> {
    private final Provider<ModuleTaskFactory> downloader;
    private final Provider<NetworkClient> taskRunner;
    private final Provider<ModuleListing> lister;

    /** The graph passes an index of the product; this factory gives one thing only. */
    public TaskFactory(Provider<ModuleTaskFactory> downloader, Provider<NetworkClient> taskRunner,
            Provider<ModuleListing> lister, int index) {
        this.downloader = downloader;
        this.taskRunner = taskRunner;
        this.lister = lister;
    }

    @Override
    public TaskBatch get() {
        // All three dependencies are resolved at call time, so whether they are shared is decided
        // by their own providers.
        return new TaskBatch(downloader.get(), taskRunner.get(), lister.get());
    }
}
