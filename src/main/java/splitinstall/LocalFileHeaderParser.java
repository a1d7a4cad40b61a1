/*
 * Parses a ZIP local file header incrementally from successive byte chunks. readHeader first
 * collects the fixed 30 bytes, decodes the signature, sizes and lengths once, and grows the buffer
 * to fit the name and extra field before collecting the rest. build snapshots the collected bytes
 * into a LocalFileHeader, marking it incomplete while bytes are missing and resetting state once a
 * whole header is returned.
 */
package splitinstall;

import java.util.Arrays;

public final class LocalFileHeaderParser {
    public byte[] buffer;
    public int bufferPos;
    public boolean badSignature;
    public int nameLength;
    public String name;
    public long headerSignature;
    public int compressionMethod;
    public int headerLength;
    public long compressedSize;

    public final LocalFileHeader build() {
        // A header still short of headerLength comes back flagged incomplete with the bytes so
        // far, and state is kept so later reads can finish it.
        if (bufferPos < headerLength) {
            String name = this.name;
            long size = this.compressedSize;
            int method = this.compressionMethod;
            byte[] bytes = Arrays.copyOf(this.buffer, bufferPos);
            boolean bad = this.badSignature;
            return new LocalFileHeader(name, size, method, true, bad, bytes);
        } else {
            String name = this.name;
            long size = compressedSize;
            int method = compressionMethod;
            byte[] bytes = Arrays.copyOf(buffer, headerLength);
            boolean bad = badSignature;
            LocalFileHeader header = new LocalFileHeader(name, size, method, false, bad, bytes);
            reset();
            return header;
        }
    }

    public LocalFileHeaderParser() {
        buffer = new byte[4096];
        reset();
    }

    /**
     * Copies into buffer until bufferPos reaches bound, returning -1 while still short, the count
     * copied once bound is met, or 0 if it already was. With bufferPos 20 and bound 30, len 50
     * copies 10 and returns 10, while len 5 copies 5 and returns -1.
     */
    public final int fill(int bound, byte[] b, int off, int len) {
        if (bufferPos < bound) {
            int min = Math.min(len, bound - bufferPos);
            System.arraycopy(b, off, buffer, bufferPos, min);
            bufferPos += min;
            return (bufferPos < bound) ? -1 : min;
        }
        return 0;
    }

    public final int readHeader(byte[] arr, int pos, int len) {
        int fixedRead = this.fill(30, arr, pos, len);
        if (fixedRead == -1) {
            return -1;
        }

        // -1 is the reset sentinel, so the fixed fields are decoded once per header even across
        // several readHeader calls.
        if (this.headerSignature == -1L) {
            // 0x04034b50: local file header signature
            if ((this.headerSignature = ByteReader.readInt(this.buffer, 0)) == 67324752L) {
                this.badSignature = false;
                this.compressedSize = ByteReader.readInt(this.buffer, 18);
                this.compressionMethod = ByteReader.readShort(this.buffer, 8);
                this.nameLength = ByteReader.readShort(this.buffer, 26);
                int extraLength = ByteReader.readShort(this.buffer, 28);
                int total = this.nameLength + 30 + extraLength;
                this.headerLength = total;
                int size = this.buffer.length;
                if (size < total) {
                    // Doubles until the header fits: a 4096-byte buffer and a 5000-byte header
                    // give 8192.
                    do {
                        size += size;
                    } while (size < total);

                    this.buffer = Arrays.copyOf(this.buffer, size);
                }
            } else {
                // headerLength stays 30, so the second fill adds nothing past the fixed part.
                this.badSignature = true;
            }
        }

        // Resumes after the bytes the first fill took; the result is the total consumed from arr,
        // or -1 if input ran out first.
        int restRead = this.fill(this.headerLength, arr, pos + fixedRead, len - fixedRead);
        if (restRead == -1) {
            return -1;
        }
        int read = fixedRead + restRead;
        if (!this.badSignature && this.name == null) {
            this.name = new String(this.buffer, 30, this.nameLength);
        }
        return read;
    }

    public final void reset() {
        this.bufferPos = 0;
        this.nameLength = -1;
        this.headerSignature = -1L;
        this.badSignature = false;
        this.headerLength = 30;
        this.compressedSize = -1L;
        this.compressionMethod = -1;
        this.name = null;
    }
}
