package holder;

import android.content.Context;

import internal.Provider;

/** Gives the graph the app's package name. */
public final class ExecutorHolder implements Provider<String> {
    private final Provider<Context> context;

    /** R8's index into a merged factory; this one gives one thing only. */
    public ExecutorHolder(Provider<Context> context, int index) {
        this.context = context;
    }

    @Override
    public String get() {
        return context.get().getPackageName();
    }
}
