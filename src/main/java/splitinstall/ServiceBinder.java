/*
 * Holds the parts a split-install service needs as public final fields, set once by the
 * constructor and never reassigned. SplitInstallSession.get builds one per call and passes every
 * part already built except StateHolder, which arrives as a Provider.
 */
package splitinstall;

import android.content.Context;

import config.SettingsProvider;

import internal.Provider;

import java.util.concurrent.Executor;

/** A part of the split-install graph, built from the parts it holds. */
public final class ServiceBinder {
    public final Context context;
    public final ModuleTaskFactory downloader;
    public final ResultDispatcher installer;
    /**
     * Kept as a Provider, so no StateHolder is made when the binder is; one is made only when code
     * calls get(), and how many exist depends on that provider.
     */
    public final Provider<StateHolder> listenerRegistry;
    public final SessionConfig settings;
    public final StateCache fileFetcher;
    public final SettingsProvider appUpdater;
    public final Executor executor;
    public final ServiceHooks serviceHelper;

    public ServiceBinder(Context context, ModuleTaskFactory downloader, ResultDispatcher installer,
            Provider<StateHolder> listenerRegistry, SessionConfig settings, StateCache fileFetcher,
            SettingsProvider appUpdater, Executor executor, ServiceHooks serviceHelper) {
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
}
