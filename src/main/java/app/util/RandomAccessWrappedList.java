/*
 * Adds only the RandomAccess marker, so instanceof checks see it; the constructor passes all four
 * arguments to WrappedList unchanged.
 */
package app.util;

import java.util.List;
import java.util.RandomAccess;

/** A WrappedList over a delegate that has RandomAccess. */
public class RandomAccessWrappedList extends WrappedList implements RandomAccess {
    public RandomAccessWrappedList(OwnerTracker owner, Object key, List delegate,
            WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
    }
}
