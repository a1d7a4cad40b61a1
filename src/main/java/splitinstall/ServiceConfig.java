/*
 * Carries one Context, stored by the constructor in a final field and never changed.
 */
package splitinstall;

import android.content.Context;

/** What the split-install graph is built for: the app's context. */
public final class ServiceConfig {
    public final Context context;

    public ServiceConfig(Context context) {
        this.context = context;
    }
}
