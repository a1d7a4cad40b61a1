/*
 * Builds the split-install object graph once, in the constructor, by creating each provider from
 * ones made before it and storing it in a field or passing it on. Nearly every provider is wrapped
 * in SingleCheck unless it already is one. Two DelegateFactory placeholders, listenerRegistry and
 * remoteService, are created empty and handed out early, then bound to their real provider later.
 * This lets SplitInstallSession and ModuleTransport depend on each other through ModuleResolver.
 * The creation order must be kept so that each provider exists before it is passed on.
 */
package splitinstall;

import app.util.DownloadHelper;
import app.util.ModuleCache;
import app.util.ModuleStarter;
import app.util.TaskFactory;
import app.util.ThemeUtils;

import android.content.Context;


import config.SettingsProvider;

import contexts.ContextHelper;

import holder.ExecutorHolder;

import internal.DelegateFactory;
import internal.Provider;
import internal.SingleCheck;

import java.util.concurrent.Executor;

import locator.ContextFactory;

import modules.ModuleExecutor;

import prefs.Settings;

import providers.ModuleProviderFactory;

import resources.TaskResources;

import runner.ExecutorFactory;

import services.ServiceHelper;

import startup.Initializer;

import support.ModuleSupport;

import update.AppUpdateHelper;

public final class SplitInstallComponent {
    public Provider<SessionConfig> settings;
    /**
     * The only final field; the ServiceConfig it holds also seeds the context provider that most
     * later providers build on.
     */
    public final ServiceConfig manager;
    public Provider<StateHolder> listenerRegistry;
    public Provider<FileLocator> helper;
    public Provider<ModuleRegistry> serviceHandle;
    public Provider<ModuleTaskFactory> downloader;
    public Provider<StateCache> fileFetcher;
    public Provider<ProgressTracker> sessionStore;
    public Provider<String> packageName;
    public Provider<Context> context;
    public Provider<SingleSplitInstaller> singleSplitInstaller;
    public Provider<InstallPlanner> stateManager;
    public Provider<ModuleDescriptor> moduleChecker;
    public Provider<ServiceBinder> remoteService;
    public Provider<ResultDispatcher> installer;
    public Provider<NetworkClient> taskRunner;
    public Provider<SettingsProvider> appUpdater;
    public Provider<Executor> executor;
    public Provider<ModuleQueue> moduleLoader;
    public Provider<AppUpdateHelper> splitInstaller;
    public Provider<ModuleState> moduleStateProvider;

    public SplitInstallComponent(ServiceConfig serviceConfig) {
        this.manager = serviceConfig;
        // context is left unwrapped, unlike nearly every provider after it.
        this.context = new ContextModule(serviceConfig);
        Provider provider = new ContextFactory(this.context);
        // Unused read of the sentinel value
        Object uninitialized = SingleCheck.UNINITIALIZED;
        // Each step follows this pattern: wrap only when the provider is not already a
        // SingleCheck, so nothing is wrapped twice.
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.helper = provider;
        provider = new ExecutorFactory(this.context, this.helper, null);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.taskRunner = provider;
        // Singleton providers like Settings.INSTANCE still get a SingleCheck of their own in each
        // component.
        provider = Settings.INSTANCE;
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.settings = provider;
        provider = new ModuleRegistryProvider(this.context, this.settings);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.serviceHandle = provider;
        provider = new ExecutorHolder(this.context, 9);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        // The packageName field receives the ExecutorHolder provider built over context.
        this.packageName = provider;
        // Placeholder with no delegate yet: ModuleCoordinator, ModuleStarter and later consumers
        // receive it now, and it is bound to the ModuleTransport provider further down.
        this.listenerRegistry = new DelegateFactory<>();
        provider = ThemeUtils.INSTANCE;
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.executor = provider;
        provider =
                new ModuleCoordinator(this.taskRunner, this.listenerRegistry, this.settings, this.executor);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.downloader = provider;
        // Second placeholder, bound to the SplitInstallSession provider further down;
        // ModuleStarter receives it before then.
        this.remoteService = new DelegateFactory<>();
        provider =
                new ModuleStarter(this.taskRunner, this.listenerRegistry, this.remoteService, this.settings);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.moduleLoader = provider;
        provider = new ModuleProviderFactory(this.taskRunner, 7);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.moduleChecker = provider;
        provider = new ModuleSupport(this.taskRunner);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.sessionStore = provider;
        provider =
                new ModuleExecutor(this.taskRunner, this.listenerRegistry, this.downloader, this.executor, this.settings);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.moduleStateProvider = provider;
        provider = TaskResources.INSTANCE;
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.appUpdater = provider;
        provider =
                new DownloadHelper(this.taskRunner, this.listenerRegistry, this.appUpdater);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.stateManager = provider;
        // Kept local, because the lister provider only feeds TaskFactory.
        Provider listerProvider = new ModuleLister(this.listenerRegistry);
        if (!(listerProvider instanceof SingleCheck)) {
            listerProvider = new SingleCheck<>(listerProvider);
        }

        provider = new TaskFactory(this.downloader, this.taskRunner, listerProvider, 2);
        Provider taskFactoryProvider = provider;
        if (!(provider instanceof SingleCheck)) {
            taskFactoryProvider = new SingleCheck<>(provider);
        }

        // ModuleManager draws on eight earlier providers, so it must come after all of them; the
        // result is stored as installer.
        provider =
                new ModuleManager(
                        this.downloader,
                        this.listenerRegistry,
                        this.moduleLoader,
                        this.moduleChecker,
                        this.sessionStore,
                        this.moduleStateProvider,
                        this.stateManager,
                        taskFactoryProvider);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.installer = provider;
        provider = ModuleCache.INSTANCE;
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.fileFetcher = provider;
        // Used only as SplitInstallSession's last argument.
        Provider serviceHelper = ServiceHelper.INSTANCE;
        if (!(serviceHelper instanceof SingleCheck)) {
            serviceHelper = new SingleCheck<>(serviceHelper);
        }

        provider =
                new SplitInstallSession(
                        this.context,
                        this.downloader,
                        this.installer,
                        this.listenerRegistry,
                        this.settings,
                        this.fileFetcher,
                        this.appUpdater,
                        this.executor,
                        serviceHelper);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        // Binding happens exactly once: a delegate already present throws IllegalStateException
        // rather than being replaced.
        DelegateFactory remoteServiceDelegate = (DelegateFactory) this.remoteService;
        if (remoteServiceDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        remoteServiceDelegate.delegate = provider;
        // Not kept in a field; it only feeds ModuleTransport, and it receives remoteService after
        // its binding.
        provider =
                new ModuleResolver(
                        this.packageName,
                        this.remoteService,
                        this.settings,
                        this.context,
                        this.helper,
                        this.executor);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        // SplitInstallSession took listenerRegistry, while ModuleTransport reaches remoteService
        // through ModuleResolver; binding ModuleTransport into listenerRegistry next closes that
        // loop.
        provider = new ModuleTransport(this.context, this.serviceHandle, provider);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        DelegateFactory listenerDelegate = (DelegateFactory) this.listenerRegistry;
        if (listenerDelegate.delegate != null) {
            throw new IllegalStateException();
        }
        listenerDelegate.delegate = provider;
        provider = new ContextHelper(this.context);
        Provider contextHelper = provider;
        if (!(provider instanceof SingleCheck)) {
            contextHelper = new SingleCheck<>(provider);
        }

        // Stored as splitInstaller and also passed straight to InstallController.
        this.splitInstaller = contextHelper;
        // Built only after both placeholders are bound, from eight providers, and stored as
        // singleSplitInstaller.
        provider =
                new InstallController(
                        this.taskRunner,
                        this.listenerRegistry,
                        this.remoteService,
                        contextHelper,
                        this.downloader,
                        this.settings,
                        this.fileFetcher,
                        this.executor);
        if (!(provider instanceof SingleCheck)) {
            provider = new SingleCheck<>(provider);
        }

        this.singleSplitInstaller = provider;
        // Constructed but not kept
        new Initializer(this.singleSplitInstaller, this.context);
    }
}
