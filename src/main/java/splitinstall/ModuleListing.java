/*
 * Holds only the StateHolder provider and never resolves it itself.
 */
package splitinstall;

import internal.Provider;

/** A part of the split-install graph, built from the parts it holds. */
public final class ModuleListing {
    public final Provider<StateHolder> listenerRegistry;

    public ModuleListing(Provider<StateHolder> listenerRegistry) {
        this.listenerRegistry = listenerRegistry;
    }
}
