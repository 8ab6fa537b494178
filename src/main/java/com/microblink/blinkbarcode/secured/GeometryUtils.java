/*
 * Static helpers for frame geometry: moving a point between scaled and pixel coordinates, rotating
 * or unrotating it by a rotation code inside a width-by-height frame, clamping a region to the
 * unit square, and reading device facts such as portrait layout and Samsung make. The point
 * helpers overwrite a two-element float array in place, so a caller can chain scale, rotatePoint
 * and unscale on the same array.
 */
package com.microblink.blinkbarcode.secured;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class GeometryUtils {

    /**
     * Determine whether the device is made by Samsung
     *
     * @return {@code true} if brand or manufacturer is Samsung, {@code false} otherwise
     */
    public static boolean isSamsungDevice() {
        String brand = Build.BRAND;
        String manufacturer = Build.MANUFACTURER;
        // A match on either brand or manufacturer counts, ignoring case; a null in either field
        // gives false.
        return brand != null && manufacturer != null &&
                (brand.compareToIgnoreCase("Samsung") == 0 ||
                        manufacturer.compareToIgnoreCase("Samsung") == 0);
    }

    public static final void scale(@NonNull float[] point, float scaleX, float scaleY) {
        // Divides in place; e.g. (320, 240) with factors 640 and 480 becomes (0.5, 0.5).
        point[0] = point[0] / scaleX;
        point[1] = point[1] / scaleY;
    }

    public static boolean isPortrait(@NonNull final Context context) {
        WindowManager wm = (WindowManager) context.getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // A square display, with equal width and height, counts as not portrait.
        if (metrics.widthPixels < metrics.heightPixels) {
            return true;
        }
        return false;
    }

    public static final void unscale(@NonNull float[] point, float width, float height) {
        // Multiplies in place, undoing scale; e.g. (0.5, 0.25) in a 640 by 480 frame becomes (320,
        // 120).
        point[0] = point[0] * width;
        point[1] = point[1] * height;
    }

    // only rotation codes 1, 8 and 9 change the point; any other value leaves it as it is
    public static final void unrotatePoint(@NonNull float[] point, int rotation, float width, float height) {
        float tmp;
        switch (rotation) {
            case 9:
                tmp = point[0];
                // With width 640 and height 480, (10, 20) becomes (460, 10).
                point[0] = height - point[1];
                point[1] = tmp;
                break;
            case 8:
                // Mirrors both axes; (10, 20) in 640 by 480 becomes (630, 460).
                point[0] = width - point[0];
                point[1] = height - point[1];
                break;
            case 1:
                tmp = point[1];
                // With width 640 and height 480, (10, 20) becomes (20, 630).
                point[1] = width - point[0];
                point[0] = tmp;
                break;
        }
    }

    public static final void clampToUnit(@NonNull RectF region) {
        // Each edge is clamped on its own into [0, 1]; the order of left against right or top
        // against bottom is left as given.
        if (region.left < 0.f) {
            region.left = 0.f;
        }
        if (region.left > 1.f) {
            region.left = 1.f;
        }
        if (region.top < 0.f) {
            region.top = 0.f;
        }
        if (region.top > 1.f) {
            region.top = 1.f;
        }
        if (region.right < 0.f) {
            region.right = 0.f;
        }
        if (region.right > 1.f) {
            region.right = 1.f;
        }
        if (region.bottom < 0.f) {
            region.bottom = 0.f;
        }
        if (region.bottom > 1.f) {
            region.bottom = 1.f;
        }
    }

    // inverse of unrotatePoint for the same rotation codes
    public static final void rotatePoint(@NonNull float[] point, int rotation, float width, float height) {
        float tmp;
        switch (rotation) {
            case 9:
                tmp = point[1];
                // Undoes case 9 of unrotatePoint: with width 640 and height 480, (460, 10) returns
                // to (10, 20).
                point[1] = height - point[0];
                point[0] = tmp;
                break;
            case 8:
                point[0] = width - point[0];
                point[1] = height - point[1];
                break;
            case 1:
                tmp = point[0];
                // Undoes case 1 of unrotatePoint: (20, 630) in 640 by 480 returns to (10, 20).
                point[0] = width - point[1];
                point[1] = tmp;
                break;
        }
    }

}
