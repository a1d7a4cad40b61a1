/*
 * Carries the aya text to share together with its row position.
 */
package callbacks;

/**
 * A row's share button: the reading screen shares the aya text.
 */
public interface AyaActionListener2 {
    void shareAya(String text, int position);
}
