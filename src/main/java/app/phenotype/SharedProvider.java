package app.phenotype;

import app.phenotype.ac;
import app.phenotype.bc;
import app.phenotype.e6_2;
import app.phenotype.h6_2;

/**
 * One shared INSTANCE. zza forwards to the delegate built at construction and casts its result to
 * ac.
 */
public final class SharedProvider implements e6_2 {
    public static final SharedProvider INSTANCE = new SharedProvider();
    public final e6_2 delegate = androidx.appcompat.widget.n.h(new h6_2(new bc()));

    public SharedProvider() {
    }

    @Override
    public final ac zza() {
        return (ac) this.delegate.zza();
    }
}
