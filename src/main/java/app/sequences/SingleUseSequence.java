/*
 * Guards a sequence with an atomic slot that the first iterator() call empties.
 */
package app.sequences;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/** Hands out the wrapped sequence's iterator once; a second call throws. */
public final class SingleUseSequence<T> implements ItemSequence<T> {
    private final AtomicReference<ItemSequence<T>> sequence;

    public SingleUseSequence(ItemSequence<T> sequence) {
        this.sequence = new AtomicReference<>(sequence);
    }

    @Override
    public Iterator<T> iterator() {
        // getAndSet makes the claim atomic: of two racing callers, exactly one gets the source and
        // the other throws.
        ItemSequence<T> source = sequence.getAndSet(null);
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        return source.iterator();
    }
}
