/*
 * Gives the app's package name, read from the provider's context.
 */
package holder;

import android.content.Context;

import internal.Provider;

/** Gives the graph the app's package name. */
public final class ExecutorHolder implements Provider<String> {
    private final Provider<Context> context;

    /** The graph passes an index of the product; this factory gives one thing only. */
    public ExecutorHolder(Provider<Context> context, int index) {
        this.context = context;
    }

    @Override
    public String get() {
        // Asks the provider for the context on each call, so no package name is cached here.
        return context.get().getPackageName();
    }
}
