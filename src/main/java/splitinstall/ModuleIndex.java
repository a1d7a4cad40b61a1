/*
 * Holds what its parts need: the package name, session config, context, FileLocator and executor
 * as resolved values, and the ServiceBinder only as a provider.
 */
package splitinstall;

import android.content.Context;

import internal.Provider;

import java.util.concurrent.Executor;

/** A part of the split-install graph, built from the parts it holds. */
public final class ModuleIndex {
    public final String packageName;
    /**
     * A Provider, so constructing an index needs no ServiceBinder; get is called on it only when
     * the binder is wanted.
     */
    public final Provider<ServiceBinder> remoteService;
    public final SessionConfig settings;
    public final Context context;
    public final FileLocator helper;
    public final Executor executor;

    public ModuleIndex(String packageName, Provider<ServiceBinder> remoteService,
            SessionConfig settings, Context context, FileLocator helper, Executor executor) {
        this.packageName = packageName;
        this.remoteService = remoteService;
        this.settings = settings;
        this.context = context;
        this.helper = helper;
        this.executor = executor;
    }
}
