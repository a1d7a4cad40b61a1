/*
 * Graph provider that resolves the Context on each get and builds a new AppUpdateHelper from it;
 * nothing is kept between calls.
 */
package contexts;

import android.content.Context;

import internal.Provider;

import update.AppUpdateHelper;

/** Gives the graph its AppUpdateHelper. */
public final class ContextHelper implements Provider<AppUpdateHelper> {
    private final Provider<Context> context;

    public ContextHelper(Provider<Context> context) {
        this.context = context;
    }

    @Override
    public AppUpdateHelper get() {
        return new AppUpdateHelper(context.get());
    }
}
