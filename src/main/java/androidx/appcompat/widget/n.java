package androidx.appcompat.widget;

import app.phenotype.e6_2;

/**
 * Not part of appcompat (which has no class n): a supplier utility that the shrinker filed here.
 */
public final class n {
    /**
     * A supplier that asks delegate once, on its first use, and returns that same value from then
     * on. Safe to share between threads.
     */
    public static e6_2 h(final e6_2 delegate) {
        return new e6_2() {
            private volatile boolean done;
            private Object value;

            @Override
            public Object zza() {
                if (!done) {
                    synchronized (this) {
                        if (!done) {
                            value = delegate.zza();
                            done = true;
                        }
                    }
                }
                return value;
            }
        };
    }
}
