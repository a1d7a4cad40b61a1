/*
 * Builds ServiceBinder objects on demand from nine Providers stored at construction; nothing is
 * resolved until get() is called. Each get() asks eight providers for a value and passes the
 * ninth, listenerRegistry, through unresolved, so the binder decides when a StateHolder is made.
 */
package splitinstall;

import android.content.Context;

import config.SettingsProvider;

import internal.Provider;

import java.util.concurrent.Executor;

/** Gives the graph its ServiceBinder. */
public final class SplitInstallSession implements Provider<ServiceBinder> {
    private final Provider<Context> context;
    private final Provider<ModuleTaskFactory> downloader;
    private final Provider<ResultDispatcher> installer;
    private final Provider<StateHolder> listenerRegistry;
    private final Provider<SessionConfig> settings;
    private final Provider<StateCache> fileFetcher;
    private final Provider<SettingsProvider> appUpdater;
    private final Provider<Executor> executor;
    private final Provider<ServiceHooks> serviceHelper;

    public SplitInstallSession(Provider<Context> context, Provider<ModuleTaskFactory> downloader,
            Provider<ResultDispatcher> installer, Provider<StateHolder> listenerRegistry,
            Provider<SessionConfig> settings, Provider<StateCache> fileFetcher,
            Provider<SettingsProvider> appUpdater, Provider<Executor> executor,
            Provider<ServiceHooks> serviceHelper) {
        this.context = context;
        this.downloader = downloader;
        this.installer = installer;
        this.listenerRegistry = listenerRegistry;
        this.settings = settings;
        this.fileFetcher = fileFetcher;
        this.appUpdater = appUpdater;
        this.executor = executor;
        this.serviceHelper = serviceHelper;
    }

    @Override
    public ServiceBinder get() {
        // A new binder on every call; whether its parts are shared between calls depends only on
        // what each provider returns. Java evaluates the arguments left to right, so providers are
        // asked from context to serviceHelper, and one that throws stops the build before the
        // later ones are asked.
        return new ServiceBinder(
                context.get(),
                downloader.get(),
                installer.get(),
                listenerRegistry,
                settings.get(),
                fileFetcher.get(),
                appUpdater.get(),
                executor.get(),
                serviceHelper.get());
    }
}
