/*
 * Builds a new ModuleListing on every get, around the same unresolved StateHolder provider.
 */
package splitinstall;

import internal.Provider;

/** Gives the graph its ModuleListing. */
public final class ModuleLister implements Provider<ModuleListing> {
    private final Provider<StateHolder> listenerRegistry;

    public ModuleLister(Provider<StateHolder> listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }

    @Override
    public ModuleListing get() {
        return new ModuleListing(listenerRegistry);
    }
}
