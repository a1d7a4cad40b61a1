/*
 * Checked IOException that reports malformed protocol buffer input. The static methods build fresh
 * instances with fixed messages for common failures and return them for the caller to throw.
 */
package app.phenotype;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {
    public static final int ZERO = 0;

    public static InvalidProtocolBufferException embeddedSizeNegative() {
        return new InvalidProtocolBufferException("CodedInputStream encountered an embedded string or message which claimed to have negative size.");
    }

    public static InvalidProtocolBufferException invalidUtf8() {
        return new InvalidProtocolBufferException("Protocol message had invalid UTF-8.");
    }

    public static InvalidProtocolBufferException parseFailed() {
        return new InvalidProtocolBufferException("Failed to parse the message.");
    }

    public static InvalidProtocolBufferException truncatedField() {
        return new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
    }

    /**
     * The message passes straight to IOException, so getMessage returns it unchanged.
     */
    public InvalidProtocolBufferException(String str) {
        super(str);
    }
}
