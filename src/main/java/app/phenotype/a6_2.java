package app.phenotype;

import android.content.SharedPreferences;

import androidx.collection.SimpleArrayMap;

/**
 * Flags read from a SharedPreferences file; a holds one loader per file name.
 */
public final class a6_2 implements l5_2 {
    public static final SimpleArrayMap<String, a6_2> a = new SimpleArrayMap<>();

    private final SharedPreferences preferences;

    public a6_2(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public Object y(String key) {
        return preferences.getAll().get(key);
    }
}
