/*
 * Static-only lookup helper; the private constructor stops anyone making an instance.
 */
package views;

import android.view.View;

/** View lookup for the hand-written bindings. */
public final class ViewFinder {
    private ViewFinder() {
    }

    /** The view with this id under {@code root}, or null when the layout has none. */
    public static View findChildViewById(View root, int id) {
        // Android's findViewById also checks root itself, so root is returned when its own id
        // matches.
        return root.findViewById(id);
    }
}
