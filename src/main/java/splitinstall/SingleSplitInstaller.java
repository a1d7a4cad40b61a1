/*
 * Gathers the installer's parts into public final fields set once by the constructor. Six arrive
 * as built objects, while StateHolder and ServiceBinder arrive as Providers, so those two are
 * built only when code calls get() on them.
 */
package splitinstall;

import internal.Provider;

import java.util.concurrent.Executor;

import update.AppUpdateHelper;

/** The installer the split-install graph ends in, built from the parts it holds. */
public final class SingleSplitInstaller {
    public final NetworkClient taskRunner;
    public final Provider<StateHolder> listenerRegistry;
    /**
     * If this provider is a SplitInstallSession, each get() here yields a new ServiceBinder rather
     * than a shared one.
     */
    public final Provider<ServiceBinder> remoteService;
    public final AppUpdateHelper splitInstaller;
    public final ModuleTaskFactory downloader;
    public final SessionConfig settings;
    public final StateCache fileFetcher;
    public final Executor executor;

    public SingleSplitInstaller(NetworkClient taskRunner, Provider<StateHolder> listenerRegistry,
            Provider<ServiceBinder> remoteService, AppUpdateHelper splitInstaller,
            ModuleTaskFactory downloader, SessionConfig settings, StateCache fileFetcher,
            Executor executor) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.remoteService = remoteService;
        this.splitInstaller = splitInstaller;
        this.downloader = downloader;
        this.settings = settings;
        this.fileFetcher = fileFetcher;
        this.executor = executor;
    }
}
