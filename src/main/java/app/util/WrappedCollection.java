/*
 * Keeps a multimap's per-key collections and its shared value count consistent through live views.
 * Before reading, each view calls refreshIfEmpty, which lets an empty root adopt the collection
 * the map now holds for its key and lets a sub-view detect that its root has moved. add raises
 * totalSize and puts the collection in the map on its first value; iterator removal lowers the
 * count and drops the key on the last one. Sub-views never touch the map themselves: refresh,
 * add-to-map and remove all climb to the root.
 */
package app.util;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Live view of one key's values in the owner's map. A view made from a sub-collection names the
 * root view as its ancestor, and map updates go through that root.
 */
public class WrappedCollection extends AbstractCollection {
    public final OwnerTracker owner;
    public final Object key;
    /**
     * Not final, because refreshIfEmpty may swap it for the map's current collection.
     */
    public Collection delegate;
    public final WrappedCollection ancestor;
    /**
     * A snapshot of the root's collection taken at construction, compared later to detect a swap.
     */
    public final Collection ancestorDelegate;

    public WrappedCollection(OwnerTracker owner, Object key, Collection delegate,
            WrappedCollection ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
        this.ancestorDelegate = ancestor == null ? null : ancestor.delegate;
    }

    /**
     * An empty root view takes up the collection the map now holds for its key; a sub-view fails
     * if its root has changed collections since it was made.
     */
    public void refreshIfEmpty() {
        if (ancestor != null) {
            ancestor.refreshIfEmpty();
            // Once the root has swapped collections, this view's snapshot no longer matches, so it
            // fails at once.
            if (ancestor.delegate != ancestorDelegate) {
                throw new ConcurrentModificationException();
            }
        } else if (delegate.isEmpty()) {
            // An empty root may hold a collection that removeIfEmpty already dropped from the map,
            // and another view may since have put a new one under the key.
            Collection current = owner.map.get(key);
            if (current != null) {
                delegate = current;
            }
        }
    }

    /** Drops the key from the map once the root view is empty. */
    public void removeIfEmpty() {
        if (ancestor != null) {
            ancestor.removeIfEmpty();
        } else if (delegate.isEmpty()) {
            owner.map.remove(key);
        }
    }

    /** Puts the root view's collection in the map under the key. */
    public void addToMap() {
        if (ancestor != null) {
            ancestor.addToMap();
        } else {
            owner.map.put(key, delegate);
        }
    }

    @Override
    public int size() {
        refreshIfEmpty();
        return delegate.size();
    }

    @Override
    public Iterator iterator() {
        refreshIfEmpty();
        return new WrappedIterator(this, delegate.iterator());
    }

    @Override
    public boolean add(Object value) {
        refreshIfEmpty();
        // Checked before adding: a first add of x to an empty list raises totalSize from 0 to 1
        // and puts the key in the map.
        boolean wasEmpty = delegate.isEmpty();
        boolean changed = delegate.add(value);
        if (changed) {
            OwnerTracker.incrementSize(owner);
            if (wasEmpty) {
                addToMap();
            }
        }
        return changed;
    }

    @Override
    public boolean equals(Object object) {
        // Identity is checked first, so comparing a view with itself skips the refresh.
        if (object == this) {
            return true;
        }
        refreshIfEmpty();
        return delegate.equals(object);
    }

    @Override
    public int hashCode() {
        refreshIfEmpty();
        return delegate.hashCode();
    }

    /** Iterator over a view; its removals update the owner, and it fails once the view moves. */
    public static class WrappedIterator implements Iterator {
        public final WrappedCollection collection;
        public final Iterator delegateIterator;
        public final Collection originalDelegate;

        public WrappedIterator(WrappedCollection collection, Iterator delegateIterator) {
            this.collection = collection;
            this.delegateIterator = delegateIterator;
            this.originalDelegate = collection.delegate;
        }

        public void validateIterator() {
            collection.refreshIfEmpty();
            if (collection.delegate != originalDelegate) {
                throw new ConcurrentModificationException();
            }
        }

        @Override
        public boolean hasNext() {
            validateIterator();
            return delegateIterator.hasNext();
        }

        @Override
        public Object next() {
            validateIterator();
            return delegateIterator.next();
        }

        @Override
        public void remove() {
            // Removal runs in this order: the delegate, then the count, then dropping the key;
            // removing the only value brings totalSize from 1 to 0 and removes the key.
            delegateIterator.remove();
            OwnerTracker.decrementSize(collection.owner);
            collection.removeIfEmpty();
        }
    }
}
