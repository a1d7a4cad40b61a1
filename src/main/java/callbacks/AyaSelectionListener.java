/*
 * Hands over the copied aya text along with its row position.
 */
package callbacks;

/**
 * A row's copy button: the reading screen copies the aya text.
 */
public interface AyaSelectionListener {
    void copyAya(String text, int position);
}
