/*
 * Constant holder that cannot be instantiated; each array fixes attribute ids at the index its
 * reader uses, so reordering one changes what every index means.
 */
package app.util;

import com.obbetro.jalalain.indo.R;

/** Attribute sets that views read, in the order they read them. */
public final class ResourceIds {
    private ResourceIds() {
    }

    /**
     * The check box's: index 0 buttonTint, 1 useMaterialThemeColors. Spelled out because aapt
     * orders R.styleable.MaterialCheckBox by attribute id, which here puts them the other way.
     */
    public static final int[] CHECK_BOX_ATTRS = {R.attr.buttonTint, R.attr.useMaterialThemeColors};
}
