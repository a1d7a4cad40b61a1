/*
 * Builds a new FileLocator on every get, from the context its provider gives at that moment.
 */
package locator;

import android.content.Context;

import internal.Provider;

import splitinstall.FileLocator;

/** Gives the graph its FileLocator. */
public final class ContextFactory implements Provider<FileLocator> {
    private final Provider<Context> context;

    public ContextFactory(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public FileLocator get() {
        return new FileLocator(context.get());
    }
}
