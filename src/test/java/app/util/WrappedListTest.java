/*
 * Checks WrappedList, a view whose collection sits in an OwnerTracker's map under a key: the first
 * add registers the delegate, every add or remove moves owner.totalSize, and emptying the view
 * takes the key out. Sub-lists are WrappedLists too and are RandomAccess only over a RandomAccess
 * delegate.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

import org.junit.Test;

public class WrappedListTest {
    @Test
    public void viewKeepsOwnersMapAndSizeInStep() {
        OwnerTracker owner = new OwnerTracker();
        WrappedList list = new WrappedList(owner, "k", new ArrayList(), null);
        list.add("a");
        assertSame(list.delegate, owner.map.get("k"));
        list.add(0, "b");
        list.addAll(2, Arrays.asList("c", "d"));
        List sub = list.subList(1, 3);
        assertTrue(sub instanceof RandomAccess);
        // A sub-list of a sub-list records the top list, not its direct parent, as ancestor.
        assertSame(list, ((WrappedList) sub.subList(0, 1)).ancestor);
        sub.add("x");
        // The sub-list covers a and c (indices 1 and 2), so x is appended after c, at index 3 of
        // the top list.
        assertEquals(Arrays.asList("b", "a", "c", "x", "d"), list);
        assertEquals(5, owner.totalSize);
        assertEquals("b", list.remove(0));
        assertEquals(4, owner.totalSize);
        list.clear();
        assertEquals(0, owner.totalSize);
        assertFalse(owner.map.containsKey("k"));
        assertFalse(new WrappedList(owner, "m", new LinkedList(), null).subList(0, 0)
                instanceof RandomAccess);
    }

    @Test
    public void emptyViewTakesUpKeysCollectionAndIteratorKeepsOwnerInStep() {
        OwnerTracker owner = new OwnerTracker();
        WrappedList first = new WrappedList(owner, "k", new ArrayList(), null);
        // Both views use key k; once first stores its collection, second reads through it instead
        // of its own empty list.
        WrappedList second = new WrappedList(owner, "k", new ArrayList(), null);
        List staleSub = second.subList(0, 0);
        first.add("a");
        assertEquals("a", second.get(0));
        // second's root collection changed under the sub-list made before.
        assertThrows(ConcurrentModificationException.class, staleSub::size);

        ListIterator iterator = first.listIterator();
        iterator.next();
        iterator.remove();
        // Removing the last element through the iterator takes the key out; adding through it puts
        // the delegate back.
        assertFalse(owner.map.containsKey("k"));
        iterator.add("b");
        assertSame(first.delegate, owner.map.get("k"));
        assertEquals(1, owner.totalSize);
    }
}
