/*
 * A static helper that wraps a Supplier in a caching one.
 */
package app.phenotype;

/**
 * Supplier utilities.
 */
public final class Suppliers {
    /**
     * A supplier that asks delegate once, on its first use, and returns that same value from then
     * on. Safe to share between threads.
     */
    public static Supplier memoize(final Supplier delegate) {
        return new Supplier() {
            private volatile boolean done;
            private Object value;

            @Override
            public Object get() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = delegate.get();
                            // done is volatile and written after value, so a thread that sees done
                            // true also sees value. A null result is cached too, while a throwing
                            // delegate leaves done false, so the next call asks again.
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
