package androidx.appcompat.widget;

import android.content.Context;

import internal.Provider;

import splitinstall.ModuleRegistry;
import splitinstall.SessionConfig;

/** Not part of appcompat: gives the split-install graph its ModuleRegistry. */
public final class ResourceHelper implements Provider<ModuleRegistry> {
    private final Provider<Context> context;
    private final Provider<SessionConfig> settings;

    public ResourceHelper(Provider<Context> context, Provider<SessionConfig> settings) {
        this.context = context;
        this.settings = settings;
    }

    @Override
    public ModuleRegistry get() {
        return new ModuleRegistry(context.get(), settings.get());
    }
}
