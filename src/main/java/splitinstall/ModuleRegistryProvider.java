/*
 * Builds a new ModuleRegistry on each get from the context and session config its providers give
 * at that moment; the registry reads the package name from that context.
 */
package splitinstall;

import android.content.Context;

import internal.Provider;

/** Gives the split-install graph its ModuleRegistry. */
public final class ModuleRegistryProvider implements Provider<ModuleRegistry> {
    private final Provider<Context> context;
    private final Provider<SessionConfig> settings;

    public ModuleRegistryProvider(Provider<Context> context, Provider<SessionConfig> settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public ModuleRegistry get() {
        return new ModuleRegistry(context.get(), settings.get());
    }
}
