/*
 * Null stands for absent: new Optional(null) gives isPresent() false, and its get() returns null.
 */
package app.phenotype;

/**
 * A value that may be absent: isPresent() tells whether it is there, get() returns it.
 */
public final class Optional {
    private final Object value;

    public Optional(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }
}
