/*
 * Gives a new SettingsProvider on every get, from one shared instance that keeps no state.
 */
package resources;

import config.SettingsProvider;

import internal.Provider;

/** Gives the graph its SettingsProvider. */
public final class TaskResources implements Provider<SettingsProvider> {
    public static final TaskResources INSTANCE = new TaskResources();

    @Override
    public SettingsProvider get() {
        return new SettingsProvider();
    }
}
