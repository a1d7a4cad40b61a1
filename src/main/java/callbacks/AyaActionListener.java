/*
 * Single callback that carries only the row position, with no aya text.
 */
package callbacks;

/**
 * A tap on a row: the reading screen plays from that aya.
 */
public interface AyaActionListener {
    void onItemClick(int position);
}
