/*
 * Reads each flag straight from the preferences on every call; this loader keeps no cache of its
 * own.
 */
package app.phenotype;

import android.content.SharedPreferences;

import androidx.collection.SimpleArrayMap;

/**
 * Flags read from a SharedPreferences file; loaders holds one loader per file name.
 */
public final class SharedPreferencesLoader implements FlagLoader {
    public static final SimpleArrayMap<String, SharedPreferencesLoader> loaders = new SimpleArrayMap<>();

    private final SharedPreferences preferences;

    public SharedPreferencesLoader(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object getFlag(String key) {
        // Returns the stored object in its own type, such as Boolean or String, and null when the
        // key is absent.
        return preferences.getAll().get(key);
    }
}
