/*
 * Holds only the Context it is built with, for the parts that take a FileLocator.
 */
package splitinstall;

import android.content.Context;

/** A part of the split-install graph, built from the parts it holds. */
public final class FileLocator {
    public final Context context;

    public FileLocator(Context context) {
        this.context = context;
    }
}
