/*
 * A static utility: the private constructor blocks instances, and the one method delegates to
 * Material Components.
 */
package app.resources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

import com.google.android.material.resources.MaterialResources;

/** Resource reads that resolve colour-state-list references the platform cannot. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static ColorStateList getColorStateList(Context context, TypedArray attributes, int index) {
        // Passes its arguments unchanged and returns whatever MaterialResources gives for that
        // attribute index.
        return MaterialResources.getColorStateList(context, attributes, index);
    }
}
