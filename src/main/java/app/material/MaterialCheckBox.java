package app.material;

import app.resources.ResourceUtils;
import app.styles.StyledAttributes;
import app.theme.ThemeOverlay;
import app.util.ResourceIds;
import app.util.ThemeUtils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.obbetro.jalalain.indo.R;

/**
 * A re-styled {@link AppCompatCheckBox} check box that can tint its button with colors from the current theme.
 */
public class MaterialCheckBox extends AppCompatCheckBox {

  /**
   * Order matters because colors are filled in this same order; a negative attribute means that
   * state must be off.
   */
  public static final int[][] STATE_COMBINATIONS = new int[][] {
    new int[] { android.R.attr.state_enabled, android.R.attr.state_checked },
    new int[] { android.R.attr.state_enabled, -android.R.attr.state_checked },
    new int[] { -android.R.attr.state_enabled, android.R.attr.state_checked },
    new int[] { -android.R.attr.state_enabled, -android.R.attr.state_checked }
  };

  /** If {@code true}, use the theme's color palette to tint the check box button drawable. */
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, AttributeSet attrs) {
    // The context is wrapped with the theme overlay before super, and the attributes are then read
    // from getContext(), the wrapped one.
    super(ThemeOverlay.wrap(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox), attrs, R.attr.checkboxStyle);

    Context context2 = getContext();
    TypedArray a = StyledAttributes.obtain(
            context2,
            attrs,
                ResourceIds.CHECK_BOX_ATTRS,
            R.attr.checkboxStyle,
                R.style.Widget_MaterialComponents_CompoundButton_CheckBox);

    // Indices 0 and 1 follow the order of CHECK_BOX_ATTRS; an explicit tint is applied only when
    // the attribute is set.
    if (a.hasValue(0)) {
      setButtonTintList(ResourceUtils.getColorStateList(context2, a, 0));
    }

    useMaterialThemeColors = a.getBoolean(1, false);

    // The TypedArray must be recycled once it has been read.
    a.recycle();
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();

    // If we have the theme colors attribute set and we don't have a button tint list, apply the
    // theme.
    if (useMaterialThemeColors && getButtonTintList() == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * When {@code true}, the component will tint its button drawable with a color state list using
   * colors from the current theme.
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    // Passing false sets the tint to null, which removes any tint, including one from attributes.
    setButtonTintList(useMaterialThemeColors ? getMaterialThemeColorsTintList() : null);
  }

  public ColorStateList themeTintList;

  private ColorStateList getMaterialThemeColorsTintList() {
    // Built once and then cached; later theme changes do not rebuild it.
    if (themeTintList == null) {
      int[][] states = STATE_COMBINATIONS;
      int[] colors = new int[states.length];
      int controlActivated = ThemeUtils.getColor(this, R.attr.colorControlActivated);
      int surface = ThemeUtils.getColor(this, R.attr.colorSurface);
      int onSurface = ThemeUtils.getColor(this, R.attr.colorOnSurface);

      // Disabled states share 0.38 whether checked or not; enabled unchecked uses 0.54, and
      // enabled checked uses controlActivated at 1.0.
      int i = 0;
      /* enabled & selected */
      colors[i++] = ThemeUtils.layer(surface, controlActivated, 1.0f);
      /* enabled & unselected */
      colors[i++] = ThemeUtils.layer(surface, onSurface, 0.54f);
      /* disabled & selected */
      colors[i++] = ThemeUtils.layer(surface, onSurface, 0.38f);
      /* disabled & unselected */
      colors[i] = ThemeUtils.layer(surface, onSurface, 0.38f);

      themeTintList = new ColorStateList(states, colors);
    }
    return themeTintList;
  }
}
