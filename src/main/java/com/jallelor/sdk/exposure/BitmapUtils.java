/*
 * Crops a rectangle of a source bitmap into a new grayscale ARGB_8888 bitmap, and turns the system
 * display's pixel size and density into a physical area; both methods are static and keep no
 * state.
 */
package com.jallelor.sdk.exposure;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.DisplayMetrics;

public class BitmapUtils {
    public static Bitmap cropToGrayscale(Bitmap bitmap, int originX, int originY, int width, int height) {
        // The result is capped at the source size but not shrunk by the origin, so a 640x480
        // source with a request of 800x300 gives 640x300.
        Bitmap cropped = Bitmap.createBitmap(Math.min(width, bitmap.getWidth()), Math.min(height, bitmap.getHeight()), Bitmap.Config.ARGB_8888);
        if (cropped == null) {
            return null;
        }
        Canvas cropCanvas = new Canvas(cropped);
        Paint paint = new Paint();
        // Luminance weights per colour channel
        ColorMatrix cm = new ColorMatrix(new float[]{
                0.2126f, 0.7152f, 0.0722f, 0, 0,
                0.2126f, 0.7152f, 0.0722f, 0, 0,
                0.2126f, 0.7152f, 0.0722f, 0, 0,
                0f, 0f, 0f, 0f, 1f, 0f});
        cm.setSaturation(0);
        ColorMatrixColorFilter f = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(f);
        // Negative offsets put source pixel (originX, originY) at the result's top-left, and
        // result pixels past the source's edge stay transparent.
        cropCanvas.drawBitmap(bitmap, ((float) (-originX)), ((float) (-originY)), paint);
        return cropped;
    }

    // Physical screen area in square millimetres
    public static double getScreenArea() {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        // Pixels over dots per inch give inches, and 25.4 turns inches into millimetres, so 1080
        // px at 420 dpi is about 65.3 mm.
        return (displayMetrics.widthPixels / displayMetrics.xdpi * 25.4d) * (displayMetrics.heightPixels / displayMetrics.ydpi * 25.4d);
    }
}
