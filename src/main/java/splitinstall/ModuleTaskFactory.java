/*
 * Holds a network client, a session config and an executor as values, and the StateHolder as a
 * provider it does not resolve.
 */
package splitinstall;

import internal.Provider;

import java.util.concurrent.Executor;

/** A part of the split-install graph, built from the parts it holds. */
public final class ModuleTaskFactory {
    public final NetworkClient taskRunner;
    /**
     * Passed on as a provider, so building this object never triggers a StateHolder build.
     */
    public final Provider<StateHolder> listenerRegistry;
    public final SessionConfig settings;
    public final Executor executor;

    public ModuleTaskFactory(NetworkClient taskRunner, Provider<StateHolder> listenerRegistry,
            SessionConfig settings, Executor executor) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.settings = settings;
        this.executor = executor;
    }
}
