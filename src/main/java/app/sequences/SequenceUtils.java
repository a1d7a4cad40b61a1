/*
 * Drains an ItemSequence into an ArrayList, then returns the ListUtil.copyOf result of that list.
 */
package app.sequences;

import app.util.ListUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SequenceUtils extends SequenceBase {
    public static final List toList(ItemSequence sequence) {
        ArrayList list = new ArrayList<>();
        // If the sequence hands back a shared iterator, as IteratorSequence does, draining it here
        // leaves that iterator exhausted for any later caller.
        for (Iterator iterator = sequence.iterator(); iterator.hasNext();) {
            Object item = iterator.next();
            list.add(item);
        }
        return ListUtil.copyOf(list);
    }
}
