package app.phenotype;

/**
 * Starts a new flag generation, so that every ConfigFlag resolves again on its next getValue.
 */
public final class r5_2 implements Runnable {
    public static final r5_2 t = new r5_2();

    @Override
    public void run() {
        ConfigFlag.generation.incrementAndGet();
    }
}
