/*
 * Caches the first result in a volatile field and compares against a sentinel object rather than
 * null, so a null result also counts as got and is never asked for again.
 */
package internal;

/**
 * Asks its provider once, on the first get, and gives that same value from then on. Two threads
 * that meet on the first get may each ask the provider (the single-check idiom).
 */
public final class SingleCheck<T> implements Provider<T> {
    /** Marks an instance not yet got. */
    public static final Object UNINITIALIZED = new Object();

    private final Provider<T> provider;
    private volatile Object instance = UNINITIALIZED;

    public SingleCheck(Provider<T> provider) {
        this.provider = provider;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        // The volatile field is read once into a local, so the check and the returned value come
        // from the same read.
        Object local = instance;
        if (local == UNINITIALIZED) {
            local = provider.get();
            // Written only after the provider returns. If provider.get throws, instance stays
            // UNINITIALIZED and the next get asks again.
            instance = local;
        }
        return (T) local;
    }
}
