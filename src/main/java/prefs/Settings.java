/*
 * Gives a new, empty SessionConfig on every get; the one shared factory needs no state.
 */
package prefs;

import internal.Provider;

import splitinstall.SessionConfig;

/** Gives the graph its SessionConfig. */
public final class Settings implements Provider<SessionConfig> {
    public static final Settings INSTANCE = new Settings();

    @Override
    public SessionConfig get() {
        return new SessionConfig();
    }
}
