/*
 * List view over a delegate list that belongs to a value entry under key in an owning multimap,
 * tracked by OwnerTracker. Reads first call refreshIfEmpty, and mutations keep the owner's total
 * size in step. Going from empty to non-empty registers the collection with addToMap, and
 * removeIfEmpty runs after each removal. Sublists share the same owner and key and point to the
 * topmost wrapper as their ancestor.
 */
package app.util;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;
import java.util.RandomAccess;

import javax.annotation.CheckForNull;

public class WrappedList extends WrappedCollection implements List {
    public final OwnerTracker owner;

    @Override
    public final boolean addAll(int index, Collection collection) {
        // Returning early on an empty input skips the size update and addToMap, even when the
        // index is out of range.
        if (collection.isEmpty()) {
            return false;
        }
        int oldSize = size();
        boolean changed = ((List) this.delegate).addAll(index, collection);
        if (changed) {
            int newSize = this.delegate.size();
            // The delta is measured rather than assumed to be the collection's size, so it counts
            // exactly what the delegate reports as added; for example, 3 then 5 adds 2.
            OwnerTracker.addSize(this.owner, newSize - oldSize);
            // The collection is added to the map only on the transition from empty, so a list that
            // already had elements is not registered twice.
            if (oldSize == 0) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public final Object get(int index) {
        refreshIfEmpty();
        return ((List) this.delegate).get(index);
    }

    @Override
    public final Object set(int index, Object element) {
        refreshIfEmpty();
        return ((List) this.delegate).set(index, element);
    }

    @Override
    public final void add(int index, Object element) {
        refreshIfEmpty();
        // Checked before the insert, since afterward the delegate is never empty.
        boolean wasEmpty = this.delegate.isEmpty();
        ((List) this.delegate).add(index, element);
        OwnerTracker.incrementSize(this.owner);
        if (wasEmpty) {
            addToMap();
        }
    }

    @Override
    public final Object remove(int i) {
        refreshIfEmpty();
        Object value = ((List) this.delegate).remove(i);
        OwnerTracker.decrementSize(this.owner);
        // Runs after the size is lowered, so removing the last element both lowers the count and
        // lets the empty list be unregistered.
        removeIfEmpty();
        return value;
    }

    @Override
    public final int indexOf( @CheckForNull Object o) {
        refreshIfEmpty();
        return ((List) this.delegate).indexOf(o);
    }

    @Override
    public final int lastIndexOf( @CheckForNull Object o) {
        refreshIfEmpty();
        return ((List) this.delegate).lastIndexOf(o);
    }

    @Override
    public final ListIterator listIterator() {
        refreshIfEmpty();
        return new WrappedListIterator(this);
    }

    @Override
    public final ListIterator listIterator(int index) {
        refreshIfEmpty();
        return new WrappedListIterator(this, index);
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        refreshIfEmpty();
        List subList = ((List) this.delegate).subList(fromIndex, toIndex);
        // Nested sublists point to the same root: a sublist of a sublist keeps the first wrapper's
        // ancestor rather than the intermediate view.
        WrappedCollection wrappedCollection = this.ancestor;
        if (wrappedCollection == null) {
            wrappedCollection = this;
        }
        WrappedCollection ancestor = wrappedCollection;
        Objects.requireNonNull(this.owner);
        // The wrapper type follows the delegate sublist, so RandomAccess is kept only when the
        // backing sublist supports it.
        return subList instanceof RandomAccess ? new RandomAccessWrappedList(this.owner, this.key, subList, ancestor) : new WrappedList(this.owner, this.key, subList, ancestor);
    }

    public WrappedList( OwnerTracker owner,  Object key, List delegate, WrappedCollection ancestor) {
        super(owner, key, delegate, ancestor);
        this.owner = owner;
    }
}
