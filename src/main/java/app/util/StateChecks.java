/*
 * A null check that raises IllegalStateException, with no message, instead of
 * NullPointerException.
 */
package app.util;

public final class StateChecks {
    /** Returns the reference, or throws IllegalStateException when it is null. */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new IllegalStateException();
        return reference;
    }
}
