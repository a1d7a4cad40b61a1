/*
 * Holds one Unsafe and passes object and offset through unchanged, so callers must give an offset
 * that is valid for obj, such as one from Unsafe.objectFieldOffset; nothing here checks it.
 */
package app.phenotype;

import sun.misc.Unsafe;

/**
 * Raw memory access at (object, offset) through sun.misc.Unsafe. The int and long accessors are
 * plain Unsafe calls; subclasses supply the byte, boolean, float and double ones.
 */
public abstract class MemoryAccessor {
    private final Unsafe unsafe;

    // kind is not needed: UnsafeMemoryAccessor is the only accessor.
    public MemoryAccessor(Unsafe unsafe, int kind) {
        this.unsafe = unsafe;
    }

    public abstract void g(Object obj, long offset, byte value);

    public abstract double b(Object obj, long offset);

    public abstract float d(Object obj, long offset);

    public abstract void h(Object obj, long offset, double value);

    public abstract void i(Object obj, long offset, float value);

    public abstract boolean j(Object obj, long offset);

    public abstract void e(Object obj, long offset, boolean value);

    /**
     * Reads a long at offset; r writes one, so r(o, off, 5L) followed by n(o, off) gives 5.
     */
    public final long n(Object obj, long offset) {
        return unsafe.getLong(obj, offset);
    }

    /**
     * Reads an int at offset; q is the matching writer.
     */
    public final int m(Object obj, long offset) {
        return unsafe.getInt(obj, offset);
    }

    public final void r(Object obj, long offset, long value) {
        unsafe.putLong(obj, offset, value);
    }

    public final void q(Object obj, long offset, int value) {
        unsafe.putInt(obj, offset, value);
    }
}
