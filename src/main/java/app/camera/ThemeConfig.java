/*
 * Mutable theme settings: colours as ARGB ints, drawable resource ids where 0 is no valid
 * resource, a one-second duration, and text and layout values. The font is picked once per
 * instance from the platform version.
 */
package app.camera;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.DrawableRes;

public final class ThemeConfig {
    public int backgroundColor = Color.parseColor("");
    public int textColor = -1;
    public int borderColor = Color.parseColor("");
    @DrawableRes
    public int backgroundImageRes = 0;
    public int durationMillis = 1000;
    public int cornerRadius = 0;
    public boolean enabled = true;
    public int buttonColor = Color.parseColor("");
    public int buttonHighlightColor = Color.parseColor("");
    public int buttonDisabledColor = Color.parseColor("");
    public int buttonTextColor = -1;
    @DrawableRes
    public int topImageRes = 0;
    @DrawableRes
    public int bottomImageRes = 0;
    @DrawableRes
    public int leftImageRes = 0;
    @DrawableRes
    public int rightImageRes = 0;
    @DrawableRes
    public int centerImageRes = 0;
    @DrawableRes
    public int overlayImageRes = 0;
    /**
     * Below API 21 (Lollipop) this uses bold sans-serif; from API 21 on it uses the
     * sans-serif-medium family at normal weight.
     */
    public Typeface font = (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? Typeface.create("sans-serif", Typeface.BOLD) : Typeface.create("sans-serif-medium", Typeface.NORMAL));
    public int textSize = 18;
    public float marginRatio = 0.05f;
    public float textScale = 1.0f;
}
