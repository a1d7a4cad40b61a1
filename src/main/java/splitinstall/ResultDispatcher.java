/*
 * Gathers eight parts given at construction: seven as resolved values and the StateHolder only as
 * a provider, so it can be built before any StateHolder exists.
 */
package splitinstall;

import internal.Provider;

/** A part of the split-install graph, built from the parts it holds. */
public final class ResultDispatcher {
    public final ModuleTaskFactory downloader;
    /**
     * The only input left unresolved. Calling get on it builds or returns a StateHolder, so it is
     * called only once the graph is complete.
     */
    public final Provider<StateHolder> listenerRegistry;
    public final ModuleQueue moduleLoader;
    public final ModuleDescriptor moduleChecker;
    public final ProgressTracker sessionStore;
    public final ModuleState moduleStateProvider;
    public final InstallPlanner stateManager;
    public final TaskBatch taskFactory;

    public ResultDispatcher(ModuleTaskFactory downloader, Provider<StateHolder> listenerRegistry,
            ModuleQueue moduleLoader, ModuleDescriptor moduleChecker, ProgressTracker sessionStore,
            ModuleState moduleStateProvider, InstallPlanner stateManager, TaskBatch taskFactory) {
        this.downloader = downloader;
        this.listenerRegistry = listenerRegistry;
        this.moduleLoader = moduleLoader;
        this.moduleChecker = moduleChecker;
        this.sessionStore = sessionStore;
        this.moduleStateProvider = moduleStateProvider;
        this.stateManager = stateManager;
        this.taskFactory = taskFactory;
    }
}
