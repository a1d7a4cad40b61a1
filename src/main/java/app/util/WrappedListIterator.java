/*
 * A ListIterator over a WrappedList's delegate that runs the parent's validation before every
 * step, so a swap of the list's collection throws ConcurrentModificationException. add keeps the
 * owner's count and map in step; set changes no size, so it touches neither.
 */
package app.util;

import java.util.List;
import java.util.ListIterator;

/** List iterator over a WrappedList; an add to an empty list puts the key in the map. */
public class WrappedListIterator extends WrappedCollection.WrappedIterator implements ListIterator {
    public WrappedListIterator(WrappedList list) {
        // The delegate must be a List, or the cast fails.
        super(list, ((List) list.delegate).listIterator());
    }

    public WrappedListIterator(WrappedList list, int index) {
        super(list, ((List) list.delegate).listIterator(index));
    }

    private ListIterator delegateListIterator() {
        validateIterator();
        return (ListIterator) delegateIterator;
    }

    @Override
    public boolean hasPrevious() {
        return delegateListIterator().hasPrevious();
    }

    @Override
    public Object previous() {
        return delegateListIterator().previous();
    }

    @Override
    public int nextIndex() {
        return delegateListIterator().nextIndex();
    }

    @Override
    public int previousIndex() {
        return delegateListIterator().previousIndex();
    }

    @Override
    public void set(Object value) {
        delegateListIterator().set(value);
    }

    @Override
    public void add(Object value) {
        // isEmpty goes through size, which refreshes the view, so emptiness is judged on the
        // current collection.
        boolean wasEmpty = collection.isEmpty();
        delegateListIterator().add(value);
        OwnerTracker.incrementSize(collection.owner);
        if (wasEmpty) {
            collection.addToMap();
        }
    }
}
