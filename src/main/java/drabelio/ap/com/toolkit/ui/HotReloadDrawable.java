/*
 * Builds title bar backgrounds from toolkit colors: a fill with a one-pixel bottom split line, or
 * the bare fill.
 */
package drabelio.ap.com.toolkit.ui;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;

import drabelio.ap.com.toolkit.R2;

public class HotReloadDrawable {

    /**
     * Returns a new drawable on each call, so callers never share one instance.
     */
    private static ColorDrawable getColorDrawable() {
        return new ColorDrawable(R2.color.titlebar_color());
    }

    public static Drawable titlebar_bg() {
        ColorDrawable colorDrawable = getColorDrawable();
        ShapeDrawable upside_line_drawable = new ShapeDrawable();
        upside_line_drawable.getPaint().setColor(R2.color.titlebar_split_line_color());
        // The 1px bottom padding insets the next layer, leaving a split line visible at the bottom
        upside_line_drawable.setPadding(0, 0, 0, 1);
        // The line shape must come first; the fill drawn over it covers all but the padded strip.
        return new LayerDrawable(new Drawable[]{upside_line_drawable, colorDrawable});
    }

    public static Drawable titlebar_bg_without_line() {
        return getColorDrawable();
    }
}
