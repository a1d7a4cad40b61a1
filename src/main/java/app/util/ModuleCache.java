/*
 * A shared stateless instance; every get constructs a separate StateCache, so callers receive no
 * common cache from here.
 */
package app.util;

import internal.Provider;

import splitinstall.StateCache;

/** Gives the graph its StateCache. */
public final class ModuleCache implements Provider<StateCache> {
    public static final ModuleCache INSTANCE = new ModuleCache();

    @Override
    public StateCache get() {
        return new StateCache();
    }
}
