/*
 * Immutable holder, set in the constructor and only read through its getters.
 */
package app.phenotype;

import android.content.Context;

/**
 * What every ConfigFlag reads with: the app's context, and a supplier of the file overrides (an
 * Optional holding a FlagOverrides, or empty).
 */
public final class FlagConfig {
    private final Context context;
    /**
     * Called through get(); the supplier decides whether reads are cached, and a Suppliers.memoize
     * result, for example, asks its delegate only once.
     */
    private final Supplier overrides;

    public FlagConfig(Context context, Supplier overrides) {
        this.context = context;
        this.overrides = overrides;
    }

    public Context getContext() {
        return context;
    }

    public Supplier getOverrides() {
        return overrides;
    }
}
