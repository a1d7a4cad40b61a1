/*
 * Builds a new ModuleIndex on each get and resolves the package name, session config, context,
 * FileLocator and executor at that moment. The ServiceBinder provider passes through unresolved,
 * so building an index needs no binder.
 */
package splitinstall;

import android.content.Context;

import internal.Provider;

import java.util.concurrent.Executor;

/** Gives the graph its ModuleIndex. */
public final class ModuleResolver implements Provider<ModuleIndex> {
    private final Provider<String> packageName;
    private final Provider<ServiceBinder> remoteService;
    private final Provider<SessionConfig> settings;
    private final Provider<Context> context;
    private final Provider<FileLocator> helper;
    private final Provider<Executor> executor;

    public ModuleResolver(Provider<String> packageName, Provider<ServiceBinder> remoteService,
            Provider<SessionConfig> settings, Provider<Context> context,
            Provider<FileLocator> helper, Provider<Executor> executor) {
        this.packageName = packageName;
        this.remoteService = remoteService;
        this.settings = settings;
        this.context = context;
        this.helper = helper;
        this.executor = executor;
    }

    @Override
    public ModuleIndex get() {
        // Each call gives a new index with freshly resolved values; any caching lives in the
        // providers.
        return new ModuleIndex(
                packageName.get(),
                remoteService,
                settings.get(),
                context.get(),
                helper.get(),
                executor.get());
    }
}
