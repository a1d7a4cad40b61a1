package app.phenotype;

import android.net.Uri;

/**
 * Where a group of flags comes from: the content-provider URI of their store, and whether the
 * Gservices lookup is skipped.
 */
public final class w5_2 {
    public final Uri a;
    public final boolean b;

    public w5_2(Uri uri, boolean skipGservices) {
        this.a = uri;
        this.b = skipGservices;
    }
}
