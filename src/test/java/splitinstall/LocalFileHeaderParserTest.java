/*
 * Checks LocalFileHeaderParser against zip local file headers. The first test writes a real entry
 * with a 5000-character name and feeds its bytes in pieces. It expects -1 until the header is
 * whole, a grown buffer and a reset after build(). The second test builds a 31-byte header by
 * hand: sizes must read unsigned, and a wrong signature must give a header flagged bad, with no
 * name.
 */
package splitinstall;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;

public class LocalFileHeaderParserTest {
    @Test
    public void collectsAHeaderFedInPieces() throws Exception {
        // A 5000-character name spans several of the pieces fed below and forces the parser's
        // buffer to grow.
        char[] longName = new char[5000];
        Arrays.fill(longName, 'n');
        String name = new String(longName);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            ZipEntry entry = new ZipEntry(name);
            // An extra field makes the header run on past the name, so the parser must also use
            // the extra length.
            entry.setExtra(new byte[] {0x34, 0x12, 2, 0, 9, 9});
            zip.putNextEntry(entry);
            zip.write(new byte[] {1, 2, 3});
        }
        byte[] zip = out.toByteArray();
        // 30 fixed bytes, then the name, then the extra field, whose length is read from offset 28
        // rather than assumed; if only the 6 bytes set above are written, this gives 30 + 5000 + 6
        // = 5036.
        int headerLength = 30 + 5000 + ByteReader.readShort(zip, 28);

        LocalFileHeaderParser parser = new LocalFileHeaderParser();
        // Fewer than 30 bytes in all, 7 and then 27, so the fixed part is still incomplete and -1
        // asks for more.
        assertEquals(-1, parser.readHeader(zip, 0, 7));
        assertEquals(-1, parser.readHeader(zip, 7, 20));
        LocalFileHeader partial = parser.build();
        assertTrue(partial.partial);
        assertArrayEquals(Arrays.copyOf(zip, 27), partial.headerBytes);
        // The partial build kept the buffered bytes: feeding resumes at 27, and 27 + 4000 = 4027
        // is still short of the name's end.
        assertEquals(-1, parser.readHeader(zip, 27, 4000));
        // the rest of the header and the entry's data: only the header is taken
        assertEquals(headerLength - 4027, parser.readHeader(zip, 4027, headerLength - 4027 + 3));
        assertEquals(8192, parser.buffer.length);

        LocalFileHeader header = parser.build();
        assertFalse(header.partial);
        assertFalse(header.badSignature);
        assertEquals(name, header.name);
        assertEquals(ZipEntry.DEFLATED, header.compressionMethod);
        assertArrayEquals(Arrays.copyOf(zip, headerLength), header.headerBytes);
        // A complete build resets the parser, clearing its position and name, ready for the next
        // header.
        assertEquals(0, parser.bufferPos);
        assertNull(parser.name);
    }

    @Test
    public void readsSizesUnsignedAndFlagsABadSignature() {
        byte[] header = new byte[31];
        header[0] = 0x50; header[1] = 0x4b; header[2] = 3; header[3] = 4;
        header[8] = 8;
        // Byte 21 is the top byte of the little-endian size at offsets 18 to 21; read signed, the
        // size would come out negative.
        header[21] = (byte) 0xF0; // compressed size 0xF0000000
        // Name length 1 at offset 26, so the header is 30 + 1 = 31 bytes, with 'a' at offset 30.
        header[26] = 1;
        header[30] = 'a';
        LocalFileHeaderParser parser = new LocalFileHeaderParser();
        assertEquals(31, parser.readHeader(header, 0, 31));
        LocalFileHeader good = parser.build();
        assertEquals(0xF0000000L, good.compressedSize);
        assertEquals(8, good.compressionMethod);
        assertEquals("a", good.name);

        // With only the signature corrupted, the parser takes just the 30 fixed bytes and reads no
        // name.
        header[0] = 0;
        assertEquals(30, parser.readHeader(header, 0, 31));
        LocalFileHeader bad = parser.build();
        assertTrue(bad.badSignature);
        assertFalse(bad.partial);
        assertNull(bad.name);
        assertEquals(30, bad.headerBytes.length);
    }
}
