/*
 * One shared, stateless Runnable, so the same object can be passed wherever a change callback is
 * needed.
 */
package app.phenotype;

/**
 * Starts a new flag generation, so that every ConfigFlag resolves again on its next getValue.
 */
public final class GenerationInvalidator implements Runnable {
    public static final GenerationInvalidator INSTANCE = new GenerationInvalidator();

    @Override
    public void run() {
        // An atomic increment, so concurrent change reports each advance the generation without
        // any being lost.
        ConfigFlag.generation.incrementAndGet();
    }
}
