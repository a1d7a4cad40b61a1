/*
 * Looks up one key per call without caching: each getFlag runs a fresh query and closes its
 * cursor.
 */
package app.phenotype;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Flags read from the Gservices provider, which answers a query for one key with a (key, value)
 * row. Without a context (no READ_GSERVICES permission) it finds nothing.
 */
public final class GservicesLoader implements FlagLoader {
    private static final Uri CONTENT_URI = Uri.parse("content://com.google.android.gsf.gservices");
    /**
     * Public and mutable; nothing in this class sets it.
     */
    public static GservicesLoader instance;

    private final Context context;

    public GservicesLoader() {
        // The no-argument form leaves context null, so every lookup returns null.
        this.context = null;
    }

    public GservicesLoader(Context context) {
        this.context = context;
    }

    @Override
    public String getFlag(String key) {
        if (context == null) {
            return null;
        }
        // The key travels in selectionArgs, with no projection or selection string; only column 1
        // of the first row is read.
        Cursor cursor = context.getContentResolver().query(CONTENT_URI, null, null, new String[]{key}, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(1) : null;
        } finally {
            // Closed in finally, so the cursor is released even when reading the row throws.
            cursor.close();
        }
    }
}
