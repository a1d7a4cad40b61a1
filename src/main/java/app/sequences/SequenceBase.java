/*
 * Turns a raw iterator into an ItemSequence that is wrapped in SingleUseSequence.
 */
package app.sequences;

import app.common.SequenceSupport;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public class SequenceBase extends SequenceSupport {
    public static final ItemSequence asSequence(Iterator iterator) {
        // Fails fast with a NullPointerException on a null iterator, before anything is wrapped.
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        ItemSequence sequence = new IteratorSequence(iterator);
        // The instanceof test keeps an existing SingleUseSequence from being wrapped a second
        // time.
        return !(sequence instanceof SingleUseSequence) ? new SingleUseSequence<>(sequence) : sequence;
    }
}
