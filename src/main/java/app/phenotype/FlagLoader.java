package app.phenotype;

/**
 * A source of raw flag values.
 */
public interface FlagLoader {
    /** The raw value stored for key, or null. */
    Object getFlag(String key);
}
