/*
 * Builds a new ModuleTaskFactory on each get from the network client, session config and executor
 * resolved at that moment. It passes the StateHolder provider on unresolved, so no StateHolder is
 * made during construction.
 */
package splitinstall;

import internal.Provider;

import java.util.concurrent.Executor;

/** Gives the graph its ModuleTaskFactory. */
public final class ModuleCoordinator implements Provider<ModuleTaskFactory> {
    private final Provider<NetworkClient> taskRunner;
    private final Provider<StateHolder> listenerRegistry;
    private final Provider<SessionConfig> settings;
    private final Provider<Executor> executor;

    public ModuleCoordinator(Provider<NetworkClient> taskRunner,
            Provider<StateHolder> listenerRegistry, Provider<SessionConfig> settings,
            Provider<Executor> executor) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.settings = settings;
        this.executor = executor;
    }

    @Override
    public ModuleTaskFactory get() {
        // Each call gives a new ModuleTaskFactory; whether one instance is shared depends only on
        // how the caller wraps this factory.
        return new ModuleTaskFactory(
                taskRunner.get(),
                listenerRegistry,
                settings.get(),
                executor.get());
    }
}
