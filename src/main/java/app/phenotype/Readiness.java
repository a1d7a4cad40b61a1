/*
 * Reports two independent boolean states, isActive and isReady.
 */
package app.phenotype;

public interface Readiness {
    boolean isActive();

    boolean isReady();
}
