/*
 * Builds a new StateHolder on each get from the context, ModuleRegistry and ModuleIndex resolved
 * at that moment. Unlike the parts that hold Provider<StateHolder>, it resolves all its inputs at
 * once, so getting a StateHolder also builds a registry and an index.
 */
package splitinstall;

import android.content.Context;

import internal.Provider;

/** Gives the graph its StateHolder. */
public final class ModuleTransport implements Provider<StateHolder> {
    private final Provider<Context> context;
    private final Provider<ModuleRegistry> serviceHandle;
    private final Provider<ModuleIndex> resolver;

    public ModuleTransport(Provider<Context> context, Provider<ModuleRegistry> serviceHandle,
            Provider<ModuleIndex> resolver) {
        this.context = context;
        this.serviceHandle = serviceHandle;
        this.resolver = resolver;
    }

    @Override
    public StateHolder get() {
        return new StateHolder(context.get(), serviceHandle.get(), resolver.get());
    }
}
