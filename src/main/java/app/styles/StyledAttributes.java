/*
 * A static wrapper around Material's ThemeEnforcement for reading attributes with theme checks.
 */
package app.styles;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.google.android.material.internal.ThemeEnforcement;

/**
 * Reads a view's styled attributes. A style that sets enforceMaterialTheme throws
 * IllegalArgumentException unless the theme is a Material one (or a Bridge theme).
 */
public final class StyledAttributes {
    private StyledAttributes() {
    }

    public static TypedArray obtain(Context context, AttributeSet set, int[] attrs, int defStyleAttr,
            int defStyleRes) {
        // Takes the same arguments as Context.obtainStyledAttributes; the returned TypedArray is
        // the caller's to recycle.
        return ThemeEnforcement.obtainStyledAttributes(context, set, attrs, defStyleAttr, defStyleRes);
    }
}
