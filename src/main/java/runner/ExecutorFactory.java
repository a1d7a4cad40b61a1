/*
 * Builds a new NetworkClient on each get, from the context and FileLocator that its two providers
 * give.
 */
package runner;

import android.content.Context;

import internal.Provider;

import splitinstall.FileLocator;
import splitinstall.NetworkClient;

/** Gives the graph its NetworkClient. */
public final class ExecutorFactory implements Provider<NetworkClient> {
    private final Provider<Context> context;
    private final Provider<FileLocator> helper;

    /** Unused: the graph passes null. */
    public ExecutorFactory(Provider<Context> context, Provider<FileLocator> helper, Object unused) {
        this.context = context;
        this.helper = helper;
    }

    @Override
    public NetworkClient get() {
        // Both providers are asked on every call, so each client gets fresh results from them.
        return new NetworkClient(context.get(), helper.get());
    }
}
