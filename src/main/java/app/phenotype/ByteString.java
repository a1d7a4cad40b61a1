/*
 * Wraps a private byte array and exposes only its size.
 */
package app.phenotype;

/**
 * An immutable run of bytes, such as a serialized message body.
 */
public final class ByteString {
    private final byte[] bytes;

    public ByteString(byte[] bytes) {
        // Cloned, so later writes to the caller's array do not change this value.
        this.bytes = bytes.clone();
    }

    /** Number of bytes. */
    public int size() {
        return bytes.length;
    }
}
