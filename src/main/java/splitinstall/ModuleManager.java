/*
 * Builds a new ResultDispatcher on each get and takes more inputs than any other factory here.
 * Seven inputs are resolved from their providers at that moment, and the StateHolder provider is
 * passed through unresolved. Whether parts are shared across these seven depends on caching in the
 * providers given, since nothing here keeps an instance.
 */
package splitinstall;

import internal.Provider;

/** Gives the graph its ResultDispatcher. */
public final class ModuleManager implements Provider<ResultDispatcher> {
    private final Provider<ModuleTaskFactory> downloader;
    private final Provider<StateHolder> listenerRegistry;
    private final Provider<ModuleQueue> moduleLoader;
    private final Provider<ModuleDescriptor> moduleChecker;
    private final Provider<ProgressTracker> sessionStore;
    private final Provider<ModuleState> moduleStateProvider;
    private final Provider<InstallPlanner> stateManager;
    private final Provider<TaskBatch> taskFactory;

    public ModuleManager(Provider<ModuleTaskFactory> downloader,
            Provider<StateHolder> listenerRegistry, Provider<ModuleQueue> moduleLoader,
            Provider<ModuleDescriptor> moduleChecker, Provider<ProgressTracker> sessionStore,
            Provider<ModuleState> moduleStateProvider, Provider<InstallPlanner> stateManager,
            Provider<TaskBatch> taskFactory) {
        this.downloader = downloader;
        this.listenerRegistry = listenerRegistry;
        this.moduleLoader = moduleLoader;
        this.moduleChecker = moduleChecker;
        this.sessionStore = sessionStore;
        this.moduleStateProvider = moduleStateProvider;
        this.stateManager = stateManager;
        this.taskFactory = taskFactory;
    }

    @Override
    public ResultDispatcher get() {
        // Inputs are resolved in argument order. An exception from any get aborts the whole
        // construction, and inputs already made are dropped.
        return new ResultDispatcher(
                downloader.get(),
                listenerRegistry,
                moduleLoader.get(),
                moduleChecker.get(),
                sessionStore.get(),
                moduleStateProvider.get(),
                stateManager.get(),
                taskFactory.get());
    }
}
