/*
 * Builds a new ModuleState on each get, resolving the network client, task factory, executor and
 * session config from their providers at that moment. The StateHolder provider is handed over
 * unresolved, so making a ModuleState never asks for a StateHolder; whoever holds it calls get
 * later.
 */
package modules;

import internal.Provider;

import java.util.concurrent.Executor;

import splitinstall.ModuleState;
import splitinstall.ModuleTaskFactory;
import splitinstall.NetworkClient;
import splitinstall.SessionConfig;
import splitinstall.StateHolder;

/** Gives the graph its ModuleState. */
public final class ModuleExecutor implements Provider<ModuleState> {
    private final Provider<NetworkClient> taskRunner;
    private final Provider<StateHolder> listenerRegistry;
    private final Provider<ModuleTaskFactory> downloader;
    private final Provider<Executor> executor;
    private final Provider<SessionConfig> settings;

    public ModuleExecutor(Provider<NetworkClient> taskRunner,
            Provider<StateHolder> listenerRegistry, Provider<ModuleTaskFactory> downloader,
            Provider<Executor> executor, Provider<SessionConfig> settings) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.downloader = downloader;
        this.executor = executor;
        this.settings = settings;
    }

    @Override
    public ModuleState get() {
        // Nothing is cached here, so each call makes new inputs and a new state. Sharing one
        // instance needs a caching wrapper such as SingleCheck around this factory.
        return new ModuleState(
                taskRunner.get(),
                listenerRegistry,
                downloader.get(),
                executor.get(),
                settings.get());
    }
}
