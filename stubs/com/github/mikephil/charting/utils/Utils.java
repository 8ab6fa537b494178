/* Stand-in for MPAndroidChart's Utils (not served by any registry): dp conversion with the
 * system display density, and text measuring. */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextHeight(Paint paint, String demoText) {
        Rect r = new Rect();
        paint.getTextBounds(demoText, 0, demoText.length(), r);
        return r.height();
    }

    /** number with digitCount decimals, optionally with thousands separators. */
    public static String formatNumber(float number, int digitCount, boolean separateThousands) {
        java.text.DecimalFormat f = new java.text.DecimalFormat(separateThousands ? "#,##0" : "0");
        f.setMinimumFractionDigits(Math.max(0, digitCount));
        f.setMaximumFractionDigits(Math.max(0, digitCount));
        return f.format(number);
    }
}
