/*
 * Wraps an iterator as an ItemSequence whose iterator() returns that same stored iterator, not a
 * fresh one.
 */
package app.sequences;

import java.util.Iterator;

public final class IteratorSequence implements ItemSequence<Object> {
    public final Iterator source;

    public IteratorSequence(Iterator iterator) {
        source = iterator;
    }

    @Override
    public Iterator<Object> iterator() {
        return source;
    }
}
