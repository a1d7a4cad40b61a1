package app.phenotype;

/**
 * One shared INSTANCE. get forwards to the delegate built at construction and casts its result to
 * SharedFlags.
 */
public final class SharedProvider implements Supplier {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final Supplier delegate = Suppliers.memoize(new InstanceSupplier(new SharedFlagsImpl()));

    public SharedProvider() {
    }

    @Override
    public final SharedFlags get() {
        return (SharedFlags) this.delegate.get();
    }
}
