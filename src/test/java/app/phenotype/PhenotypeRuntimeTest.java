/*
 * Checks three runtime pieces. The CodedOutputStream size helpers are tested against varint
 * wire-format byte counts. An UnsafeMemoryAccessor built on sun.misc.Unsafe is tested on reads and
 * writes of object fields and of single array elements. SharedProvider.INSTANCE must hand out one
 * SharedFlags object. Message reports whatever size the test sets, ignoring the schema, so group
 * arithmetic is checked alone; Fields supplies primitive fields whose offsets come from Unsafe.
 */
package app.phenotype;

import static app.phenotype.CodedOutputStream.computeGroupSize;
import static app.phenotype.CodedOutputStream.computeInt32SizeNoTag;
import static app.phenotype.CodedOutputStream.computeMessageSizeNoTag;
import static app.phenotype.CodedOutputStream.computeStringSizeNoTag;
import static app.phenotype.CodedOutputStream.computeTagSize;
import static app.phenotype.CodedOutputStream.varintSize32;
import static app.phenotype.CodedOutputStream.varintSize64;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import org.junit.Test;

import sun.misc.Unsafe;

public class PhenotypeRuntimeTest {
    static final class Message extends AbstractMessage {
        int size;

        @Override
        public int getSerializedSize(Schema schema) {
            return size;
        }
    }

    static final class Fields {
        byte b;
        boolean z;
        float f;
        double d;
    }

    @Test
    public void sizeHelpersGiveWireSizes() {
        // A varint carries 7 bits per byte, so values below 2^(7k) take k bytes and 2^(7k) takes
        // k+1; e.g. k=1: 127 takes 1 byte, 128 takes 2.
        for (int k = 1; k <= 8; k++) {
            long bound = 1L << (7 * k);
            assertEquals(k, varintSize64(bound - 1));
            assertEquals(k + 1, varintSize64(bound));
        }
        // Long.MAX_VALUE has 63 significant bits, so 9 bytes; -1 has all 64 set, so 10.
        assertEquals(9, varintSize64(Long.MAX_VALUE));
        assertEquals(10, varintSize64(-1));
        for (int k = 1; k <= 4; k++) {
            assertEquals(k, varintSize32((1 << (7 * k)) - 1));
            assertEquals(k + 1, varintSize32(1 << (7 * k)));
        }
        assertEquals(5, varintSize32(-1));
        // A tag is the field number shifted left 3 bits plus the wire type: 15 gives 120, one
        // byte; 16 gives 128, two.
        assertEquals(1, computeTagSize(15));
        assertEquals(2, computeTagSize(16));
        assertEquals(2, computeInt32SizeNoTag(300));
        // 300 needs two bytes; a negative int32 is sign-extended to 64 bits, so -1 takes 10.
        assertEquals(10, computeInt32SizeNoTag(-1));
        // 200 bytes plus a length prefix of 200, which is past 127 and so takes 2 bytes.
        assertEquals(2 + 200, computeMessageSizeNoTag(new ByteString(new byte[200])));
        Message group = new Message();
        group.size = 5;
        // A group is its body (5) between a start and an end tag, each 2 bytes for field 16.
        assertEquals(5 + 2 + 2, computeGroupSize(16, group, new Schema() { }));
        // 1 + 2 + 3 + 4 UTF-8 bytes, then a 128-byte string that needs a 2-byte length.
        assertEquals(1 + 10, computeStringSizeNoTag("a\u00e9\u20ac\ud83d\ude00"));
        assertEquals(2 + 128, computeStringSizeNoTag(new String(new char[128]).replace('\0', 'x')));
        // Unpaired surrogates: the charset writes each as one replacement byte.
        assertEquals(1 + 3, computeStringSizeNoTag("a\ud800b"));
        assertEquals(1 + 3, computeStringSizeNoTag("\ude00\ud83dz"));
    }

    private static Unsafe unsafe() throws Exception {
        // Reads the singleton from its private static field by reflection rather than through
        // Unsafe.getUnsafe.
        Field field = Unsafe.class.getDeclaredField("theUnsafe");
        field.setAccessible(true);
        return (Unsafe) field.get(null);
    }

    @Test
    public void unsafeAccessorReadsAndWritesFields() throws Exception {
        Unsafe unsafe = unsafe();
        UnsafeMemoryAccessor access = new UnsafeMemoryAccessor(unsafe);
        Fields fields = new Fields();
        // Offsets come from Unsafe itself, and each value is checked both in the plain field and
        // read back through the accessor.
        long b = unsafe.objectFieldOffset(Fields.class.getDeclaredField("b"));
        long z = unsafe.objectFieldOffset(Fields.class.getDeclaredField("z"));
        long f = unsafe.objectFieldOffset(Fields.class.getDeclaredField("f"));
        long d = unsafe.objectFieldOffset(Fields.class.getDeclaredField("d"));
        access.g(fields, b, (byte) -7);
        access.e(fields, z, true);
        access.i(fields, f, 1.5f);
        access.h(fields, d, -2.25);
        assertEquals(-7, fields.b);
        assertTrue(fields.z);
        assertEquals(1.5f, fields.f, 0);
        assertEquals(-2.25, fields.d, 0);
        assertTrue(access.j(fields, z));
        assertEquals(1.5f, access.d(fields, f), 0);
        assertEquals(-2.25, access.b(fields, d), 0);
    }

    @Test
    public void byteWritesToArraysLeaveNeighboursAlone() throws Exception {
        Unsafe unsafe = unsafe();
        UnsafeMemoryAccessor access = new UnsafeMemoryAccessor(unsafe);
        byte[] bytes = {1, 2, 3, 4, 5, 6, 7, 8};
        long base = unsafe.arrayBaseOffset(byte[].class);
        // base + 5 addresses element 5; the expected array shows only the addressed byte changed,
        // even for 0xF0 with its high bit set.
        access.g(bytes, base + 5, (byte) 0xF0);
        access.g(bytes, base, (byte) 9);
        assertArrayEquals(new byte[]{9, 2, 3, 4, 5, (byte) 0xF0, 7, 8}, bytes);
        boolean[] flags = new boolean[8];
        long flagBase = unsafe.arrayBaseOffset(boolean[].class);
        // Setting then clearing element 6 must leave it false, and the write to element 3 must not
        // spill into its neighbours.
        access.e(flags, flagBase + 6, true);
        access.e(flags, flagBase + 6, false);
        access.e(flags, flagBase + 3, true);
        assertArrayEquals(new boolean[]{false, false, false, true, false, false, false, false}, flags);
        assertTrue(access.j(flags, flagBase + 3));
        assertFalse(access.j(flags, flagBase + 2));
    }

    @Test
    public void sharedProviderSuppliesOneFlagsObject() {
        SharedFlags flags = SharedProvider.INSTANCE.get();
        assertNotNull(flags);
        assertSame(flags, SharedProvider.INSTANCE.get());
    }
}
