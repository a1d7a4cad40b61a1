package app.phenotype;

/**
 * The shared flags object that SharedProvider supplies.
 */
public interface SharedFlags {
}
