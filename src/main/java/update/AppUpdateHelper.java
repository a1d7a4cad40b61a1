/*
 * Holds the Context it is given in a final field; the constructor does nothing else.
 */
package update;

import android.content.Context;

/** A part of the split-install graph, built from the parts it holds. */
public final class AppUpdateHelper {
    public final Context context;

    public AppUpdateHelper(Context context) {
        this.context = context;
    }
}
