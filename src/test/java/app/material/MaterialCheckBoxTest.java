/*
 * Robolectric checks of MaterialCheckBox's button tint. With useMaterialThemeColors on and no
 * buttonTint given, an attached box gets a tint built from the theme; a given buttonTint is kept,
 * and with theme colors off or unset the box has no tint.
 */
package app.material;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.os.Looper;
import android.util.TypedValue;
import com.obbetro.jalalain.indo.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * A null argument leaves that attribute out of the set; the looper is idled after attaching so
     * work done on attach has run before the tint is read.
     */
    private MaterialCheckBox attached(String useThemeColors, String buttonTint) {
        Robolectric.AttributeSetBuilder attrs = Robolectric.buildAttributeSet();
        if (useThemeColors != null) attrs.addAttribute(R.attr.useMaterialThemeColors, useThemeColors);
        if (buttonTint != null) attrs.addAttribute(R.attr.buttonTint, buttonTint);
        MaterialCheckBox box = new MaterialCheckBox(activity, attrs.build());
        activity.setContentView(box);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(box.isAttachedToWindow());
        return box;
    }

    @Test
    public void tintsFromTheThemeWhenAttached() {
        ColorStateList tint = attached("true", null).getButtonTintList();
        TypedValue activated = new TypedValue();
        activity.getTheme().resolveAttribute(R.attr.colorControlActivated, activated, true);
        int enabled = android.R.attr.state_enabled, checked = android.R.attr.state_checked;
        // colorOnSurface (black) at 0.54 and 0.38 over colorSurface (white)
        assertEquals(activated.data, tint.getColorForState(new int[] {enabled, checked}, 0));
        // Only enabled and checked takes colorControlActivated. Worked numbers: black at 0.54 over
        // white leaves 255 × 0.46 ≈ 117 = 0x75 per channel, at 0.38 leaves 255 × 0.62 ≈ 158 =
        // 0x9E; enabled unchecked gets the first, both disabled states the second.
        assertEquals(0xFF757575, tint.getColorForState(new int[] {enabled}, 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[] {checked}, 0));
        assertEquals(0xFF9E9E9E, tint.getColorForState(new int[] {}, 0));
    }

    @Test
    public void keepsAGivenTintAndDropsTheThemeTint() {
        MaterialCheckBox given = attached("true", "#ffff0000");
        assertEquals(0xFFFF0000, given.getButtonTintList().getDefaultColor());

        MaterialCheckBox themed = attached("true", null);
        // Turning theme colors off after attach removes the theme tint rather than leaving it in
        // place.
        themed.setUseMaterialThemeColors(false);
        assertNull(themed.getButtonTintList());
        assertNull(attached(null, null).getButtonTintList());
    }
}
