/*
 * Immutable pair set once in the constructor; both fields are public and final.
 */
package app.phenotype;

import android.net.Uri;

/**
 * Where a group of flags comes from: the content-provider URI of their store, and whether the
 * Gservices lookup is skipped.
 */
public final class FlagSource {
    public final Uri uri;
    public final boolean skipGservices;

    public FlagSource(Uri uri, boolean skipGservices) {
        this.uri = uri;
        this.skipGservices = skipGservices;
    }
}
