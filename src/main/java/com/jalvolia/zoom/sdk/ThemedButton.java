/*
 * Button whose look is rebuilt on every setEnabled call. Colors come from the alternate
 * customization when ZoomSDK reports it active, else the main one, taken from its alternate-button
 * settings after enableAltTheme or its guidance button settings otherwise, and picked per enabled
 * state. They and two sizes are applied through StyleUtils to a freshly loaded background before
 * the base class changes its state.
 */
package com.jalvolia.zoom.sdk;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import app.camera.DensityUtils;
import app.camera.StyleUtils;

public class ThemedButton extends AppCompatButton {
  /**
   * First size passed to applyButtonStroke, before dpToPx: getOutlineWidth with the alt theme,
   * getSpacingTiny without.
   */
  public int cornerRadius;
  /**
   * Both backgrounds are reloaded on each setEnabled; only the one for the new state is styled and
   * installed.
   */
  public Drawable disabledBackground;
  /**
   * Holds the resolved border color, which is passed to applyButtonStroke.
   */
  public int
    iconColor;
  public Drawable enabledBackground;
  /**
   * Holds the resolved background color for the current state, which is passed to
   * setButtonDrawableColor.
   */
  public int
    strokeColor;

  /**
   * Second size passed to applyButtonStroke, before dpToPx: getSpacingLarge with the alt theme,
   * getScaledCornerRadius without.
   */
  public int
    strokeWidth;
  public int textColor;
  /**
   * Set by enableAltTheme and never cleared in this class.
   */
  public boolean useAltTheme = false;

  public ThemedButton(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ThemedButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Reapplies the current state so the alternate colors show at once.
   */
  public void enableAltTheme() {
    this.useAltTheme = true;
    this.setEnabled(this.isEnabled());
  }

  @Override
  public void setEnabled(boolean enabled) {
    Context context = this.getContext();
    this.enabledBackground = ContextCompat.getDrawable(context, R.drawable.zoom_button_background);
    this.disabledBackground = ContextCompat.getDrawable(context, R.drawable.zoom_button_disabled_background);
    Drawable background = enabled ? this.enabledBackground : this.disabledBackground;
    if(this.useAltTheme) {
      // Each value picks the normal or disabled entry for the state from the active customization.
      // Example: setEnabled(false) with the alt theme reads textDisabledColor and
      // backgroundDisabledColor, while the border color is the same in both states.
      int textColorValue = enabled ? (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).alternateButtonCustomization.textNormalColor : (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).alternateButtonCustomization.textDisabledColor;
      this.textColor = StyleUtils.resolveColor(context, textColorValue);
      int backgroundColorValue = enabled ? (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).alternateButtonCustomization.backgroundNormalColor : (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).alternateButtonCustomization.backgroundDisabledColor;
      this.strokeColor = StyleUtils.resolveColor(context, backgroundColorValue);
      this.iconColor = StyleUtils.resolveColor(context, (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).alternateButtonCustomization.borderColor);
      this.cornerRadius = StyleUtils.getOutlineWidth();
      this.strokeWidth = StyleUtils.getSpacingLarge();
    } else {
      int textColorValue = enabled ? (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).guidanceCustomization.buttonTextNormalColor : (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).guidanceCustomization.buttonTextDisabledColor;
      this.textColor = StyleUtils.resolveColor(context, textColorValue);
      int backgroundColorValue = enabled ? (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).guidanceCustomization.buttonBackgroundNormalColor : (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).guidanceCustomization.buttonBackgroundDisabledColor;
      this.strokeColor = StyleUtils.resolveColor(context, backgroundColorValue);
      this.iconColor = StyleUtils.resolveColor(context, (ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).guidanceCustomization.buttonBorderColor);
      this.cornerRadius = StyleUtils.getSpacingTiny();
      this.strokeWidth = StyleUtils.getScaledCornerRadius();
    }

    this.setTextColor(this.textColor);
    StyleUtils.setButtonDrawableColor(context, this, background, this.strokeColor);
    // Both sizes go through dpToPx and are then multiplied by the main customization's scaling
    // factor, even when the alternate one supplied the colors; only the first is rounded. Example:
    // if dpToPx gives 8 and the factor is 1.5, the first size is 12.
    StyleUtils.applyButtonStroke(context, this, background, this.iconColor, Math.round(DensityUtils.dpToPx(this.cornerRadius) * ZoomSDK.customization.scaling.factor), DensityUtils.dpToPx(this.strokeWidth) * ZoomSDK.customization.scaling.factor);
    this.setBackground(background);
    super.setEnabled(enabled);
  }
}
