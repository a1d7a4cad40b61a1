/*
 * Bundles a Context with a ModuleRegistry and a ModuleIndex in final fields; the constructor only
 * stores them and checks none for null.
 */
package splitinstall;

import android.content.Context;

/** A part of the split-install graph, built from the parts it holds. */
public final class StateHolder {
    public final Context context;
    public final ModuleRegistry serviceHandle;
    public final ModuleIndex resolver;

    public StateHolder(Context context, ModuleRegistry serviceHandle, ModuleIndex resolver) {
        this.context = context;
        this.serviceHandle = serviceHandle;
        this.resolver = resolver;
    }
}
