/*
 * Joins index and extension with nothing between them, so the extension must carry its own dot.
 */
package app.util;

/**
 * Local name of a downloaded aya file: index 7 with ".mp3" gives "7.mp3".
 */
public final class AyaFileNames {
    public static String fileName(int index, String extension) {
        return index + extension;
    }
}
