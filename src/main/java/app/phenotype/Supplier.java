/*
 * get() returns Object, so a caller casts the result to the type it needs.
 */
package app.phenotype;

/**
 * Supplies a value.
 */
public interface Supplier {
    Object get();
}
