/*
 * Present case of OptionalValue. It always holds a reference, so or() ignores its default and
 * transform() wraps the result of applying the function.
 */
package app.util;

import java.util.Objects;

import javax.annotation.CheckForNull;

/**
 * An {@link OptionalValue} containing a reference.
 */
public final class Present extends OptionalValue {
    public final Object reference;

    public Present(Object reference) {
        this.reference = reference;
    }

    @Override
    public Object or(Object defaultValue) {
        // The default is never read, even when it is null.
        return reference;
    }

    @Override
    public OptionalValue transform(ValueFunction function) {
        Object result = function.apply(reference);
        // A function that returns null throws NullPointerException with this message instead of
        // producing a Present holding null.
        Objects.requireNonNull(result,
                "the Function passed to Optional.transform() must not return null.");
        return new Present(result);
    }

    @Override
    public boolean equals(@CheckForNull Object object) {
        if (object instanceof Present) {
            Present other = (Present) object;
            // Only another Present with an equal reference matches; any other OptionalValue,
            // including an absent one, does not.
            return reference.equals(other.reference);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The fixed offset is added to the reference's hash; int overflow wraps silently and is
        // harmless for hashing.
        return 0x598df91c + reference.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("Optional.of(").append(reference).append(")").toString();
    }
}
