/*
 * Abstract base for writers of the protocol buffer wire format. Subclasses supply the tagged field
 * writers and the untagged varint writers. The static helpers compute how many bytes a value will
 * take, so callers can size buffers and length prefixes before writing. Varints carry seven bits
 * per byte, one byte for each started group of seven significant bits.
 */
package app.phenotype;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.logging.Logger;

public abstract class CodedOutputStream extends ByteOutput {
    public static final boolean UNSAFE_ENABLED = UnsafeUtil.HAS_UNSAFE;
    public static final Logger LOGGER = Logger.getLogger(CodedOutputStream.class.getName());
    public CodedOutputStreamWriter wrapper;

    public abstract void writeBool(int fieldNumber, boolean value) throws IOException;

    public abstract void writeFixed32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeFixed64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeInt32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeInt32NoTag(int value) throws IOException;

    public abstract void writeMessage(int fieldNumber, ByteString bytes) throws IOException;

    public abstract void writeRawByte(byte value) throws IOException;

    public abstract void writeSFixed32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeSFixed64Field(int fieldNumber, long value) throws IOException;

    public abstract void writeSInt32NoTag(int value) throws IOException;

    public abstract void writeSInt64NoTag(long value) throws IOException;

    public abstract void writeString(int fieldNumber, String value) throws IOException;

    public abstract void writeUInt32Field(int fieldNumber, int value) throws IOException;

    public abstract void writeUInt32NoTag(int value) throws IOException;

    public abstract void writeUInt64NoTag(long value) throws IOException;

    public CodedOutputStream() {
    }

    public CodedOutputStream(SubclassToken token) {
    }

    /**
     * A negative long always takes the full 10 bytes. Values of 2^35 or more are shifted right by
     * 28 and start from 6, and then the 2^21 and 2^14 checks add 2 and 1. Example: 300 gives 2,
     * while 2^35 shifts to 128 and gives 6.
     */
    public static int varintSize64(long value) {
        int size;
        if ((-128 & value) == 0) {
            return 1;
        }
        if (value < 0) {
            return 10;
        }
        if ((-34359738368L & value) != 0) {
            value >>>= 28;
            size = 6;
        } else {
            size = 2;
        }
        if ((-2097152 & value) != 0) {
            size += 2;
            value >>>= 14;
        }
        if ((value & -16384) != 0) {
            return size + 1;
        }
        return size;
    }

    /**
     * The field number is shifted left three bits to make room for the wire type. So field 15
     * becomes 120 and takes 1 byte, while field 16 becomes 128 and takes 2 bytes.
     */
    public static int computeTagSize(int fieldNumber) {
        return varintSize32(fieldNumber << 3);
    }

    /**
     * Negative int32 values are sign-extended to 64 bits on the wire, hence 10 bytes.
     */
    public static int computeInt32SizeNoTag(int value) {
        if (value >= 0) {
            return varintSize32(value);
        }
        return 10;
    }

    /**
     * Length prefix plus content, so a 200-byte message gives 2 + 200 = 202.
     */
    public static int computeMessageSizeNoTag(ByteString bytes) {
        int size = bytes.size();
        return varintSize32(size) + size;
    }

    /**
     * A group is bounded by a start tag and an end tag with the same field number, so the tag size
     * is counted twice around the body.
     */
    @Deprecated
    public static int computeGroupSize(int fieldNumber, MessageLite message, Schema schema) {
        return ((AbstractMessage) message).getSerializedSize(schema) + (varintSize32(fieldNumber << 3) + varintSize32(fieldNumber << 3));
    }

    /**
     * UTF-8 byte length plus its varint prefix. For example, héllo is 6 bytes, giving 1 + 6 = 7.
     */
    public static int computeStringSizeNoTag(String str) {
        int length;
        try {
            // If Utf8.encodedLength rejects the string with UnpairedSurrogateException, the length
            // comes from encoding it with StandardCharsets.UTF_8 instead.
            length = Utf8.encodedLength(str);
        } catch (UnpairedSurrogateException e) {
            length = str.getBytes(StandardCharsets.UTF_8).length;
        }
        return varintSize32(length) + length;
    }

    /**
     * Tests the thresholds 2^7, 2^14, 2^21 and 2^28, and a negative int has its top bit set and
     * gets 5. Example: for 300, the -128 mask leaves bits set but the -16384 mask does not, giving
     * 2.
     */
    public static int varintSize32(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if (((-2097152) & value) == 0) {
            return 3;
        }
        if ((value & -268435456) == 0) {
            return 4;
        }
        return 5;
    }
}
