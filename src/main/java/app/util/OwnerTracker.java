/*
 * State shared by all wrapped views over one map; the static helpers only adjust totalSize, which
 * is never recomputed from the map.
 */
package app.util;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The multimap behind the wrapped views: each key's non-empty collection of values, and the
 * number of values under all keys.
 */
public class OwnerTracker {
    public final Map<Object, Collection> map = new HashMap<>();
    /**
     * Kept in step by callers: the views add one per successful add and subtract one per removal.
     */
    public int totalSize;

    public static void addSize(OwnerTracker owner, int delta) {
        owner.totalSize += delta;
    }

    public static void incrementSize(OwnerTracker owner) {
        owner.totalSize++;
    }

    public static void decrementSize(OwnerTracker owner) {
        owner.totalSize--;
    }
}
