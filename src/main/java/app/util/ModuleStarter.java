/*
 * Graph provider that stores four providers and builds a new ModuleQueue on every get; the
 * constructor resolves nothing, so dependencies are fetched only when get is called.
 */
package app.util;

import internal.Provider;

import splitinstall.ModuleQueue;
import splitinstall.NetworkClient;
import splitinstall.ServiceBinder;
import splitinstall.SessionConfig;
import splitinstall.StateHolder;

/** Gives the graph its ModuleQueue. */
public final class ModuleStarter implements Provider<ModuleQueue> {
    private final Provider<NetworkClient> taskRunner;
    private final Provider<StateHolder> listenerRegistry;
    private final Provider<ServiceBinder> remoteService;
    private final Provider<SessionConfig> settings;

    public ModuleStarter(Provider<NetworkClient> taskRunner,
            Provider<StateHolder> listenerRegistry, Provider<ServiceBinder> remoteService,
            Provider<SessionConfig> settings) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.remoteService = remoteService;
        this.settings = settings;
    }

    @Override
    public ModuleQueue get() {
        // taskRunner and settings are resolved now, while listenerRegistry and remoteService are
        // passed as the Provider objects themselves, unresolved.
        return new ModuleQueue(taskRunner.get(), listenerRegistry, remoteService, settings.get());
    }
}
