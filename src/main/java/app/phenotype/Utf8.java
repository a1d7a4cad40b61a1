/*
 * Counts UTF-8 bytes char by char without encoding the string.
 */
package app.phenotype;

/**
 * UTF-8 measurements.
 */
public final class Utf8 {
    /**
     * Exact UTF-8 length of str: 1 byte below U+0080, 2 below U+0800, 3 for the rest of the BMP and
     * 4 for a surrogate pair. Throws UnpairedSurrogateException at a surrogate that is not part of a pair.
     */
    public static int encodedLength(String str) {
        int length = str.length();
        // Summed as a long, then toIntExact, which throws ArithmeticException if the total exceeds
        // the int range.
        long utf8Length = 0;
        for (int i = 0; i < length; i++) {
            char ch = str.charAt(i);
            if (ch < 0x80) {
                utf8Length += 1;
            } else if (ch < 0x800) {
                utf8Length += 2;
            } else if (!Character.isSurrogate(ch)) {
                utf8Length += 3;
            } else if (Character.isHighSurrogate(ch) && i + 1 < length && Character.isLowSurrogate(str.charAt(i + 1))) {
                utf8Length += 4;
                i++;
            } else {
                // A lone low surrogate, or a high one at the end or before a char that is not a
                // low surrogate, ends up here.
                throw new UnpairedSurrogateException(i, length);
            }
        }
        return Math.toIntExact(utf8Length);
    }
}
