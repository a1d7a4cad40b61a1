package app.phenotype;

import androidx.collection.SimpleArrayMap;

/**
 * Flag values that override every other source: for each store URI (as a string), its flag keys
 * and their raw values.
 */
public final class j5_2 {
    public final SimpleArrayMap<String, SimpleArrayMap<String, String>> a;

    public j5_2(SimpleArrayMap<String, SimpleArrayMap<String, String>> a) {
        this.a = a;
    }
}
