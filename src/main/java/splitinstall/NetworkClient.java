/*
 * Holds the context and FileLocator it is built with, for the parts that take a NetworkClient.
 */
package splitinstall;

import android.content.Context;

/** A part of the split-install graph, built from the parts it holds. */
public final class NetworkClient {
    public final Context context;
    public final FileLocator helper;

    public NetworkClient(Context context, FileLocator helper) {
        this.context = context;
        this.helper = helper;
    }
}
