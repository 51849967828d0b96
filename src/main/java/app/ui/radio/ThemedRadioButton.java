package app.ui.radio;

import O.c_2;

import S2.a_2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.google.android.material.R;

import j.q_2;

/**
 * Radio button that can tint its button with colors resolved from the theme.
 */
public final class ThemedRadioButton extends q_2 {

  public static final int[][] stateColors =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };

  public static final int style = R.style.Widget_MaterialComponents_CompoundButton_RadioButton;

  public ColorStateList tintList;
  public boolean useMaterialThemeColors;



  public ThemedRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      c_2.c(this, getMaterialThemeColorsTintList());
    } else {
      c_2.c(this, null);
    }
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (tintList != null) {
      return tintList;
    }

    int[] colors = new int[stateColors.length];

    int colorControlActivated = a_2.a(R.attr.colorControlActivated, this);
    int colorOnSurface = a_2.a(R.attr.colorOnSurface, this);
    int colorSurface = a_2.a(R.attr.colorSurface, this);

    colors[0] = a_2.d(colorSurface, colorControlActivated, 1f);
    colors[1] = a_2.d(colorSurface, colorOnSurface, 0.54f);
    colors[2] = a_2.d(colorSurface, colorOnSurface, 0.38f);
    colors[3] = a_2.d(colorSurface, colorOnSurface, 0.38f);

    tintList = new ColorStateList(stateColors, colors);
    return tintList;
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (useMaterialThemeColors) {
      if (c_2.a(this) == null) {
        setUseMaterialThemeColors(true);
      }
    }
  }
}
