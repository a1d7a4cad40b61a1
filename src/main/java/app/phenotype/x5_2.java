package app.phenotype;

import android.content.Context;

/**
 * What every ConfigFlag reads with: the app's context, and a supplier of the file overrides (a c6_2
 * holding a j5_2, or empty).
 */
public final class x5_2 {
    private final Context context;
    private final e6_2 overrides;

    public x5_2(Context context, e6_2 overrides) {
        this.context = context;
        this.overrides = overrides;
    }

    public Context a() {
        return context;
    }

    public e6_2 b() {
        return overrides;
    }
}
