/*
 * Looks up Unsafe once, when the class initialises, and builds byte access from the aligned int
 * around each byte. The shift helpers turn an offset into that byte's bit position for each byte
 * order. putByte and getByte then change or extract only those 8 bits.
 */
package app.phenotype;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * sun.misc.Unsafe, if this runtime has one, and the byte-sized accesses built on its int accessors.
 * A byte is read or written through the 4-byte-aligned int that holds it; where in that int it sits
 * depends on the machine's byte order. Initialising never fails: without Unsafe, HAS_UNSAFE is false.
 */
public final class UnsafeUtil {
    private static final Unsafe UNSAFE = findUnsafe();
    /** Unsafe is there for array and field access. */
    public static final boolean HAS_UNSAFE = UNSAFE != null;
    /** This machine stores the high byte of an int first. */
    public static final boolean IS_BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;

    private static Unsafe findUnsafe() {
        try {
            // The instance is a private static field whose name differs between runtimes.
            for (Field field : Unsafe.class.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == Unsafe.class) {
                    field.setAccessible(true);
                    // get(null) reads the static field; the first static field of type Unsafe that
                    // is found is used.
                    return (Unsafe) field.get(null);
                }
            }
        } catch (Throwable t) {
        }
        return null;
    }

    // Big endian: the byte at the lowest address is the int's top byte.
    private static int bigEndianShift(long offset) {
        // Offset 13: ~13 & 3 is 2, so the shift is 16 bits.
        return ((~(int) offset) & 3) << 3;
    }

    private static int littleEndianShift(long offset) {
        // Offset 13: 13 & 3 is 1, so the byte sits 8 bits up in the int.
        return ((int) offset & 3) << 3;
    }

    private static void putByte(Object obj, long offset, byte value, int shift) {
        // Clearing the low two bits gives the int that holds the byte, so offset 13 reads the int
        // at 12.
        long intOffset = offset & ~3L;
        int word = UNSAFE.getInt(obj, intOffset);
        // value & 0xFF stops a negative byte from sign-extending over the other three bytes, which
        // the inverted mask keeps unchanged.
        UNSAFE.putInt(obj, intOffset, (word & ~(0xFF << shift)) | ((value & 0xFF) << shift));
    }

    private static byte getByte(Object obj, long offset, int shift) {
        // The unsigned shift brings the byte down to the low bits, and the cast drops everything
        // above them.
        return (byte) (UNSAFE.getInt(obj, offset & ~3L) >>> shift);
    }

    public static void putByteBigEndian(Object obj, long offset, byte value) {
        putByte(obj, offset, value, bigEndianShift(offset));
    }

    public static void putByteLittleEndian(Object obj, long offset, byte value) {
        putByte(obj, offset, value, littleEndianShift(offset));
    }

    public static boolean getBooleanBigEndian(Object obj, long offset) {
        return getByte(obj, offset, bigEndianShift(offset)) != 0;
    }

    public static boolean getBooleanLittleEndian(Object obj, long offset) {
        return getByte(obj, offset, littleEndianShift(offset)) != 0;
    }
}
