/*
 * Holds a network client, a StateHolder provider it does not resolve, and a SettingsProvider, all
 * given at construction.
 */
package splitinstall;

import config.SettingsProvider;

import internal.Provider;

/** A part of the split-install graph, built from the parts it holds. */
public final class InstallPlanner {
    public final NetworkClient taskRunner;
    /**
     * Kept as a Provider so that constructing this object does not need a StateHolder yet.
     */
    public final Provider<StateHolder> listenerRegistry;
    public final SettingsProvider appUpdater;

    public InstallPlanner(NetworkClient taskRunner, Provider<StateHolder> listenerRegistry,
            SettingsProvider appUpdater) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.appUpdater = appUpdater;
    }
}
