package com.ixrerex.testing;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

/** Camera frames (NV21) made in the tests: a page with printed lines, or a plain shape. */
public final class Frames {
    public static final int WIDTH = 640;
    public static final int HEIGHT = 480;

    private Frames() {
    }

    /** The lines printed in monospace, dark on a light page, at the bottom of the frame. */
    public static byte[] printed(String... lines) {
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(235, 235, 225));
        Paint paint = new Paint();
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(20f);
        paint.setColor(Color.rgb(20, 20, 30));
        float y = HEIGHT - 40 * lines.length;
        for (String line : lines) {
            canvas.drawText(line, 30, y, paint);
            y += 40;
        }
        byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
        int[] pixels = new int[WIDTH * HEIGHT];
        bitmap.getPixels(pixels, 0, WIDTH, 0, 0, WIDTH, HEIGHT);
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            nv21[i] = (byte) ((Color.red(p) * 299 + Color.green(p) * 587 + Color.blue(p) * 114) / 1000);
        }
        java.util.Arrays.fill(nv21, WIDTH * HEIGHT, nv21.length, (byte) 128);
        return nv21;
    }

    /** A frame of a plain background with a filled shape of another colour. */
    public static byte[] shape(int background, int colour, boolean oval, int left, int top, int right, int bottom) {
        int[] pixels = new int[WIDTH * HEIGHT];
        float cx = (left + right) / 2f, cy = (top + bottom) / 2f, rx = (right - left) / 2f, ry = (bottom - top) / 2f;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                float dx = (x - cx) / rx, dy = (y - cy) / ry;
                boolean inside = oval ? dx * dx + dy * dy <= 1 : x >= left && x < right && y >= top && y < bottom;
                pixels[y * WIDTH + x] = inside ? colour : background;
            }
        }
        return nv21(pixels);
    }

    /** ARGB pixels as an NV21 frame (BT.601). */
    static byte[] nv21(int[] pixels) {
        byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                int p = pixels[y * WIDTH + x];
                int r = Color.red(p), g = Color.green(p), b = Color.blue(p);
                nv21[y * WIDTH + x] = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
                if (y % 2 == 0 && x % 2 == 0) {
                    int uv = WIDTH * HEIGHT + (y / 2) * WIDTH + x;
                    nv21[uv] = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
                    nv21[uv + 1] = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
                }
            }
        }
        return nv21;
    }
}
