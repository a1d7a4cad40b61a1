/*
 * Two-level lookup: overrides.get(uri.toString()) gives one store's map, and its get(key) gives
 * the raw string.
 */
package app.phenotype;

import androidx.collection.SimpleArrayMap;

/**
 * Flag values that override every other source: for each store URI (as a string), its flag keys
 * and their raw values.
 */
public final class FlagOverrides {
    public final SimpleArrayMap<String, SimpleArrayMap<String, String>> overrides;

    public FlagOverrides(SimpleArrayMap<String, SimpleArrayMap<String, String>> overrides) {
        // Keeps the caller's map itself, not a copy, so later changes to that map show through.
        this.overrides = overrides;
    }
}
