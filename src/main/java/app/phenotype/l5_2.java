package app.phenotype;

/**
 * A source of raw flag values.
 */
public interface l5_2 {
    /** The raw value stored for key, or null. */
    Object y(String key);
}
