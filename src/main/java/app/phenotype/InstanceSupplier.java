/*
 * Returns the same object on every get(), including null when it was constructed with null.
 */
package app.phenotype;

/**
 * Supplies one given instance.
 */
public final class InstanceSupplier implements Supplier {
    private final Object instance;

    public InstanceSupplier(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object get() {
        return instance;
    }
}
