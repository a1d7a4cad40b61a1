/*
 * Holds a network client and a session config as values, and the StateHolder and ServiceBinder
 * only as providers, so it can be built before either of those exists.
 */
package splitinstall;

import internal.Provider;

/** A part of the split-install graph, built from the parts it holds. */
public final class ModuleQueue {
    public final NetworkClient taskRunner;
    public final Provider<StateHolder> listenerRegistry;
    public final Provider<ServiceBinder> remoteService;
    public final SessionConfig settings;

    public ModuleQueue(NetworkClient taskRunner, Provider<StateHolder> listenerRegistry,
            Provider<ServiceBinder> remoteService, SessionConfig settings) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.remoteService = remoteService;
        this.settings = settings;
    }
}
