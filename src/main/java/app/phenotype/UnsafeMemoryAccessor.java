package app.phenotype;

import sun.misc.Unsafe;

/**
 * Raw field access through sun.misc.Unsafe. Each obj and offset pair must name a real field of the
 * width being read or written.
 */
public final class UnsafeMemoryAccessor extends MemoryAccessor {
    // Writes a single byte.
    @Override
    public final void g(Object obj, long offset, byte value) {
        // UnsafeUtil.IS_BIG_ENDIAN chooses between UnsafeUtil.putByteBigEndian and
        // UnsafeUtil.putByteLittleEndian for every byte-sized write, booleans included.
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(obj, offset, value);
        } else {
            UnsafeUtil.putByteLittleEndian(obj, offset, value);
        }
    }

    // Reads a double from its raw long bits.
    @Override
    public final double b(Object obj, long offset) {
        return Double.longBitsToDouble(n(obj, offset));
    }

    // Reads a float from its raw int bits.
    @Override
    public final float d(Object obj, long offset) {
        return Float.intBitsToFloat(m(obj, offset));
    }

    // Writes a double as its raw long bits.
    @Override
    public final void h(Object obj, long offset, double value) {
        // doubleToLongBits folds every NaN into one canonical pattern, so the exact bits of a NaN
        // are not kept.
        r(obj, offset, Double.doubleToLongBits(value));
    }

    // Writes a float as its raw int bits.
    @Override
    public final void i(Object obj, long offset, float value) {
        q(obj, offset, Float.floatToIntBits(value));
    }

    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe, 1);
    }

    // Reads a boolean.
    @Override
    public final boolean j(Object obj, long offset) {
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            return UnsafeUtil.getBooleanBigEndian(obj, offset);
        }
        return UnsafeUtil.getBooleanLittleEndian(obj, offset);
    }

    // Writes a boolean as a byte.
    @Override
    public final void e(Object obj, long offset, boolean value) {
        // Booleans are stored as 1 or 0, and j reads them back through
        // UnsafeUtil.getBooleanBigEndian or UnsafeUtil.getBooleanLittleEndian.
        if (UnsafeUtil.IS_BIG_ENDIAN) {
            UnsafeUtil.putByteBigEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeUtil.putByteLittleEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }
}
