/*
 * get forwards every call to whatever delegate holds at that moment and caches nothing itself.
 */
package internal;

/**
 * Stands in a cycle of the graph for a provider made later: the graph hands it out first and binds
 * delegate once the real provider exists. Whoever holds it gets through it only after that: the
 * split-install parts that take one keep the Provider itself, so building the cycle never recurses.
 */
public final class DelegateFactory<T> implements Provider<T> {
    /**
     * Public and mutable: whatever is assigned last is what every holder's get reaches.
     */
    public Provider<T> delegate;

    @Override
    public T get() {
        if (delegate == null) {
            throw new IllegalStateException("DelegateFactory got before it was bound");
        }
        return delegate.get();
    }
}
