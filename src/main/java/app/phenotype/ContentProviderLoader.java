/*
 * Caches one provider's flag rows for each URI, with one shared loader per URI. getFlag reads
 * through a volatile map; when that map is empty, it queries the provider once under the instance
 * lock. The observer registered at construction drops the map, so the next getFlag queries again,
 * and then it runs the callback.
 */
package app.phenotype;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Flags read from a content provider: one query of (key, value) rows, kept until the provider
 * reports a change at the URI. A change also runs the given callback.
 */
public final class ContentProviderLoader implements FlagLoader {
    private static final String[] PROJECTION = {"key", "value"};
    /**
     * Guarded by the class lock in getLoader; entries are only ever added, so each loader and its
     * observer stay reachable for the life of the process.
     */
    private static final Map<Uri, ContentProviderLoader> loaders = new HashMap<>();

    private final ContentResolver resolver;
    private final Uri uri;
    private final Runnable onChange;
    /**
     * Null means not yet loaded or invalidated; volatile, so a map published under the lock is
     * seen by getFlag's unlocked read.
     */
    private volatile Map<String, String> flags;

    private ContentProviderLoader(ContentResolver resolver, Uri uri, Runnable onChange) {
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
        // false: only changes at exactly this URI, not at its descendants, trigger the observer.
        resolver.registerContentObserver(uri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                synchronized (ContentProviderLoader.this) {
                    flags = null;
                }
                // Runs after the map is dropped, so a callback that reads a flag gets freshly
                // queried values.
                ContentProviderLoader.this.onChange.run();
            }
        });
    }

    /** The one loader of uri, created on first use. */
    public static ContentProviderLoader getLoader(ContentResolver resolver, Uri uri, Runnable onChange) {
        synchronized (ContentProviderLoader.class) {
            ContentProviderLoader loader = loaders.get(uri);
            // Only the first caller's resolver and onChange are kept; later calls for the same URI
            // get that loader, and their own arguments are ignored.
            if (loader == null) {
                loader = new ContentProviderLoader(resolver, uri, onChange);
                loaders.put(uri, loader);
            }
            return loader;
        }
    }

    @Override
    public Object getFlag(String key) {
        Map<String, String> flags = this.flags;
        // Double-checked: the unlocked read serves the common case, and the second read under the
        // lock stops two threads from both querying.
        if (flags == null) {
            synchronized (this) {
                flags = this.flags;
                if (flags == null) {
                    flags = read();
                    if (flags == null) {
                        // No provider answered; ask again next time.
                        return null;
                    }
                    this.flags = flags;
                }
            }
        }
        return flags.get(key);
    }

    private Map<String, String> read() {
        Cursor cursor = resolver.query(uri, PROJECTION, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            Map<String, String> flags = new HashMap<>();
            while (cursor.moveToNext()) {
                // Column 0 is the key and column 1 the value, matching PROJECTION; a repeated key
                // keeps the last row's value.
                flags.put(cursor.getString(0), cursor.getString(1));
            }
            return flags;
        } finally {
            cursor.close();
        }
    }
}
