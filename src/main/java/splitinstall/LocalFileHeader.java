/*
 * Holds the values read from one ZIP local file header, with flags for whether the header was
 * complete and whether its signature matched, and the raw header bytes.
 */
package splitinstall;

/** A ZIP local file header as the parser collected it; partial until all of it was in. */
public final class LocalFileHeader {
    public final String name;
    /**
     * Typed long, so an unsigned 32-bit size such as ByteReader.readInt returns fits without
     * turning negative.
     */
    public final long compressedSize;
    /**
     * The ZIP method code as stored, for example 0 for stored and 8 for deflated.
     */
    public final int compressionMethod;
    public final boolean partial;
    public final boolean badSignature;
    public final byte[] headerBytes;

    public LocalFileHeader(String name, long compressedSize, int compressionMethod, boolean partial,
            boolean badSignature, byte[] headerBytes) {
        this.name = name;
        this.compressedSize = compressedSize;
        this.compressionMethod = compressionMethod;
        this.partial = partial;
        this.badSignature = badSignature;
        this.headerBytes = headerBytes;
    }
}
