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
public final class h5_2 implements l5_2 {
    private static final String[] PROJECTION = {"key", "value"};
    private static final Map<Uri, h5_2> loaders = new HashMap<>();

    private final ContentResolver resolver;
    private final Uri uri;
    private final Runnable onChange;
    private volatile Map<String, String> flags;

    private h5_2(ContentResolver resolver, Uri uri, Runnable onChange) {
        this.resolver = resolver;
        this.uri = uri;
        this.onChange = onChange;
        resolver.registerContentObserver(uri, false, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange) {
                synchronized (h5_2.this) {
                    flags = null;
                }
                h5_2.this.onChange.run();
            }
        });
    }

    /** The one loader of uri, created on first use. */
    public static h5_2 a(ContentResolver resolver, Uri uri, Runnable onChange) {
        synchronized (h5_2.class) {
            h5_2 loader = loaders.get(uri);
            if (loader == null) {
                loader = new h5_2(resolver, uri, onChange);
                loaders.put(uri, loader);
            }
            return loader;
        }
    }

    @Override
    public Object y(String key) {
        Map<String, String> flags = this.flags;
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
                flags.put(cursor.getString(0), cursor.getString(1));
            }
            return flags;
        } finally {
            cursor.close();
        }
    }
}
