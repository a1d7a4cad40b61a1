package splitinstall;

/** Unsigned little-endian reads, as ZIP headers store their numbers. */
public final class ByteReader {
    private ByteReader() {
    }

    public static long readInt(byte[] b, int off) {
        // Low half first: bytes 01 02 03 04 give 0x0201 | 0x0403 << 16 = 0x04030201. The cast to
        // long before the shift keeps a high half of 0x8000 or more from making the result
        // negative.
        return readShort(b, off) | (long) readShort(b, off + 2) << 16;
    }

    public static int readShort(byte[] b, int off) {
        // & 0xFF undoes sign extension: byte 0xFF reads as -1 but masks to 255, so two 0xFF bytes
        // give 65535. An offset too near the end throws ArrayIndexOutOfBoundsException.
        return (b[off] & 0xFF) | (b[off + 1] & 0xFF) << 8;
    }
}
