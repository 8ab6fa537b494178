/*
 * Bundles text styling values for a context. Margin, padding and text size are converted to pixels
 * once at construction, and the default text and highlight colors can be replaced through
 * chainable setters.
 */
package app.login.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;

public class TextStyleBuilder {
    public Context context;
    public int margin;
    public int padding;
    public int textSize;
    public int textColor;
    public int highlightColor;

    public TextStyleBuilder(Context context) {
        this.context = context;
        // On a density of 2.0 a margin of 30 dp becomes 60 pixels.
        this.margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30.0f, context.getResources().getDisplayMetrics());
        // 20 dp of padding becomes 40 pixels at density 2.0; the int cast drops any fractional
        // pixel.
        this.padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, context.getResources().getDisplayMetrics());
        // sp units also scale with the user's font size setting, so 16 sp at density 2.0 and font
        // scale 1.0 gives 32 pixels.
        this.textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16.0f, context.getResources().getDisplayMetrics());
        // Six-digit hex strings parse to fully opaque ARGB colors.
        this.textColor = Color.parseColor("#B9C0DB");
        this.highlightColor = Color.parseColor("#282E50");
    }

    public TextStyleBuilder setHighlightColor(int color) {
        // Each setter returns this so calls can be chained.
        this.highlightColor = color;
        return this;
    }

    public TextStyleBuilder setTextColor(int color) {
        this.textColor = color;
        return this;
    }
}
