package app.phenotype;

/**
 * Supplies one given instance.
 */
public final class h6_2 implements e6_2 {
    private final Object instance;

    public h6_2(Object instance) {
        this.instance = instance;
    }

    @Override
    public Object zza() {
        return instance;
    }
}
