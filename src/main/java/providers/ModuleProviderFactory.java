/*
 * Builds a new ModuleDescriptor on every get.
 */
package providers;

import internal.Provider;

import splitinstall.ModuleDescriptor;
import splitinstall.NetworkClient;

/** Gives the graph its ModuleDescriptor. */
public final class ModuleProviderFactory implements Provider<ModuleDescriptor> {
    private final Provider<NetworkClient> taskRunner;

    /** The graph passes an index of the product; this factory gives one thing only. */
    public ModuleProviderFactory(Provider<NetworkClient> taskRunner, int index) {
        this.taskRunner = taskRunner;
    }

    @Override
    public ModuleDescriptor get() {
        // Resolves the network client on each call, so each descriptor gets whatever the provider
        // returns at that moment.
        return new ModuleDescriptor(taskRunner.get());
    }
}
