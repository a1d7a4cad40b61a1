package app.phenotype;

/**
 * The flags object behind SharedProvider.
 */
public final class SharedFlagsImpl implements SharedFlags {
}
