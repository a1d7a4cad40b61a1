/*
 * Like Iterable, but each implementation decides how often iterator() may be called.
 */
package app.sequences;

import java.util.Iterator;

/** A sequence of items, read through the iterator it hands out. */
public interface ItemSequence<T> {
    Iterator<T> iterator();
}
