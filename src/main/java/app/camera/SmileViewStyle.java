/*
 * A mutable set of public style fields with defaults for colors, drawable ids, typefaces, text
 * sizes, letter spacing, a range and a progress value. Callers set fields directly, so each new
 * instance starts from these defaults and only the assigned fields change.
 */
package app.camera;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;

import androidx.annotation.DrawableRes;

public final class SmileViewStyle {

    public int innerColor = Color.WHITE;

    /**
     * With six hex digits, parseColor reads #RRGGBB, so this tint is fully opaque.
     */
    public int innerColorTinted = Color.parseColor("#417FB2");

    public int outerColor = Color.WHITE;

    public int outerColorTinted = Color.parseColor("#417FB2");

    public int textColor = Color.WHITE;

    public int subtextColor = Color.WHITE;

    public int accentColor = Color.parseColor("#417FB2");

    public int elevation = 0;

    public int ringColorLeft = Color.WHITE;

    public int ringColorRight = Color.parseColor("#417FB2");

    public int strokeWidth = 0;

    /**
     * With eight hex digits, parseColor reads #AARRGGBB, so this is black with partial alpha.
     */
    public int backgroundColor = Color.parseColor("#66000000");

    public int iconColor = Color.WHITE;

    public int iconTint = Color.parseColor("#417FB2");

    public int cornerColor = Color.WHITE;

    public int borderColor = Color.parseColor("#396E99");

    public int highlightColor = Color.WHITE;

    /**
     * This has the same RGB as the tinted colors, but the leading 66 alpha byte makes it
     * translucent.
     */
    public int highlightTint = Color.parseColor("#66417FB2");

    public int paddingValue = 0;

    public boolean animated = true;

    /**
     * Zero is never a valid resource id, so the three drawable fields start out with no drawable.
     */
    @DrawableRes
    public int iconResource = 0;

    @DrawableRes
    public int backgroundResource = 0;

    @DrawableRes
    public int placeholderResource = 0;

    public int strokeColor = Color.WHITE;

    public int fillColor = Color.WHITE;

    public int hintColor = Color.WHITE;

    public int alignment = 0;

    public int errorColor = Color.WHITE;

    public int padding = 0;

    /**
     * Each typeface field is created by Typeface.create when the instance is constructed.
     */
    public Typeface labelTypeface  = Typeface.create("sans-serif-light", Typeface.NORMAL);

    public int labelSize = 10;

    public float labelSpacing = 0.0f;

    /**
     * Below Lollipop, this uses bold sans-serif instead of the medium family.
     */
    public Typeface titleTypeface = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.create("sans-serif", Typeface.BOLD);

    public int titleSize = 24;

    public float titleSpacing = 0.05f;

    public Typeface subtitleTypeface = Typeface.create("sans-serif-light", Typeface.NORMAL);

    public int subtitleSize = 14;

    public float subtitleSpacing = 0.0f;

    /**
     * This uses the same API-level choice as titleTypeface.
     */
    public Typeface valueTypeface = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? Typeface.create("sans-serif-medium", Typeface.NORMAL) : Typeface.create("sans-serif", Typeface.BOLD);

    public int valueSize = 20;

    public float valueSpacing = 0.05f;

    public int rangeStart = -1;

    public int rangeEnd = -1;

    public float progress = -1.0f;
}
