/*
 * The ArrayList copy is taken first, so later changes to the source list never show through.
 */
package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListUtil {
    /** A read-only copy of the list; null elements are kept. */
    public static List copyOf(List list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
