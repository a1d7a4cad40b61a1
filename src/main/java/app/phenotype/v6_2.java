package app.phenotype;

/**
 * An immutable run of bytes, such as a serialized message body.
 */
public final class v6_2 {
    private final byte[] bytes;

    public v6_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    /** Number of bytes. */
    public int h() {
        return bytes.length;
    }
}
