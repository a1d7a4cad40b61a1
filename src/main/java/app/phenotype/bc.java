package app.phenotype;

/**
 * The flags object behind SharedProvider.
 */
public final class bc implements ac {
}
