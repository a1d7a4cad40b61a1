/*
 * Gives the context held by the ServiceConfig it was built with, reading it from that config on
 * each get.
 */
package splitinstall;

import android.content.Context;

import internal.Provider;

/** Gives the graph the context it was built for. */
public final class ContextModule implements Provider<Context> {
    private final ServiceConfig config;

    public ContextModule(ServiceConfig config) {
        this.config = config;
    }

    @Override
    public Context get() {
        return config.context;
    }
}
