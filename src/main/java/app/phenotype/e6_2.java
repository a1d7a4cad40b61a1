package app.phenotype;

/**
 * Supplies a value.
 */
public interface e6_2 {
    Object zza();
}
