/*
 * Holds its inputs as given: resolved values for the client, task factory, executor and config,
 * and the StateHolder only as a provider.
 */
package splitinstall;

import internal.Provider;

import java.util.concurrent.Executor;

/** A part of the split-install graph, built from the parts it holds. */
public final class ModuleState {
    public final NetworkClient taskRunner;
    /**
     * Left unresolved, so a ModuleState can exist before the StateHolder it will use.
     */
    public final Provider<StateHolder> listenerRegistry;
    public final ModuleTaskFactory downloader;
    public final Executor executor;
    public final SessionConfig settings;

    public ModuleState(NetworkClient taskRunner, Provider<StateHolder> listenerRegistry,
            ModuleTaskFactory downloader, Executor executor, SessionConfig settings) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.downloader = downloader;
        this.executor = executor;
        this.settings = settings;
    }
}
