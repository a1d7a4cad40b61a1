package providers;

import internal.Provider;

import splitinstall.ModuleDescriptor;
import splitinstall.NetworkClient;

/** Gives the graph its ModuleDescriptor. */
public final class ModuleProviderFactory implements Provider<ModuleDescriptor> {
    private final Provider<NetworkClient> taskRunner;

    /** R8's index into a merged factory; this one gives one thing only. */
    public ModuleProviderFactory(Provider<NetworkClient> taskRunner, int index) {
        this.taskRunner = taskRunner;
    }

    @Override
    public ModuleDescriptor get() {
        return new ModuleDescriptor(taskRunner.get());
    }
}
