/*
 * A static facade with a private constructor: wrap passes all four arguments straight to
 * MaterialThemeOverlay.wrap and returns the context it gives back.
 */
package app.theme;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.theme.overlay.MaterialThemeOverlay;

/** Lays a view's materialThemeOverlay, from its attributes or default style, over its context. */
public final class ThemeOverlay {
    private ThemeOverlay() {
    }

    public static Context wrap(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        return MaterialThemeOverlay.wrap(context, attrs, defStyleAttr, defStyleRes);
    }
}
