package app.phenotype;

/**
 * A value that may be absent: b() tells whether it is there, a() returns it.
 */
public final class c6_2 {
    private final Object value;

    public c6_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }

    public boolean b() {
        return value != null;
    }
}
