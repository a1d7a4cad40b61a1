/*
 * Graph provider that builds a new InstallPlanner on every get from three injected providers; the
 * constructor only stores them, so nothing is resolved until get runs.
 */
package app.util;

import config.SettingsProvider;

import internal.Provider;

import splitinstall.InstallPlanner;
import splitinstall.NetworkClient;
import splitinstall.StateHolder;

/** Gives the graph its InstallPlanner. */
public final class DownloadHelper implements Provider<InstallPlanner> {
    private final Provider<NetworkClient> taskRunner;
    private final Provider<StateHolder> listenerRegistry;
    private final Provider<SettingsProvider> appUpdater;

    public DownloadHelper(Provider<NetworkClient> taskRunner,
            Provider<StateHolder> listenerRegistry, Provider<SettingsProvider> appUpdater) {
        this.taskRunner = taskRunner;
        this.listenerRegistry = listenerRegistry;
        this.appUpdater = appUpdater;
    }

    @Override
    public InstallPlanner get() {
        // taskRunner and appUpdater are resolved here, but listenerRegistry goes in as the
        // Provider itself, unresolved.
        return new InstallPlanner(taskRunner.get(), listenerRegistry, appUpdater.get());
    }
}
