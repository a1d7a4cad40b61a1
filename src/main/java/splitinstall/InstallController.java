/*
 * Builds a new SingleSplitInstaller on each get and resolves most of its inputs from their
 * providers at that moment. The StateHolder and ServiceBinder providers are passed through
 * unresolved, so building the installer builds neither of them; the installer can ask for them
 * later, once the graph is complete.
 */
package splitinstall;

import internal.Provider;

import java.util.concurrent.Executor;

import update.AppUpdateHelper;

/** Gives the graph its SingleSplitInstaller. */
public final class InstallController implements Provider<SingleSplitInstaller> {
    private final Provider<NetworkClient> taskRunner;
    private final Provider<StateHolder> listenerRegistry;
    private final Provider<ServiceBinder> remoteService;
    private final Provider<AppUpdateHelper> splitInstaller;
    private final Provider<ModuleTaskFactory> downloader;
    private final Provider<SessionConfig> settings;
    private final Provider<StateCache> fileFetcher;
    private final Provider<Executor> executor;

    public InstallController(Provider<NetworkClient> taskRunner,
            Provider<StateHolder> listenerRegistry, Provider<ServiceBinder> remoteService,
            Provider<AppUpdateHelper> splitInstaller, Provider<ModuleTaskFactory> downloader,
            Provider<SessionConfig> settings, Provider<StateCache> fileFetcher,
            Provider<Executor> executor) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.remoteService = remoteService;
        this.splitInstaller = splitInstaller;
        this.downloader = downloader;
        this.settings = settings;
        this.fileFetcher = fileFetcher;
        this.executor = executor;
    }

    @Override
    public SingleSplitInstaller get() {
        // Only listenerRegistry and remoteService reach the constructor as providers. The other
        // six are resolved here in argument order, and unless their factories are wrapped in a
        // caching provider, each call also makes new instances of them.
        return new SingleSplitInstaller(
                taskRunner.get(),
                listenerRegistry,
                remoteService,
                splitInstaller.get(),
                downloader.get(),
                settings.get(),
                fileFetcher.get(),
                executor.get());
    }
}
