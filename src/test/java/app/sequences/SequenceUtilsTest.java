/*
 * Checks that a sequence over an iterator drains into a list in order, nulls included, and that
 * asking it for another iterator afterwards throws IllegalStateException.
 */
package app.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;

import org.junit.Test;

public class SequenceUtilsTest {
    @Test
    public void wrapsIteratorOnceAndDrainsIntoList() {
        ItemSequence sequence = SequenceBase.asSequence(Arrays.asList("a", null, "c").iterator());
        assertEquals(Arrays.asList("a", null, "c"), SequenceUtils.toList(sequence));
        assertThrows(IllegalStateException.class, sequence::iterator);
    }
}
