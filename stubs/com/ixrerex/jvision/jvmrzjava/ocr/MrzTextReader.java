/* Stand-in for the character recognition inside the vision engine's native MRZ library (libjvmrz,
 * which no registry serves and which can't run here). It reads lines of monospace text from the
 * luminance of a frame: dark glyphs on a light page are cut apart at the gaps between them, the
 * character pitch gives the text size, and each glyph is matched against the characters that may
 * stand in a machine readable zone, drawn in the monospace typeface at that size. */
package com.ixrerex.jvision.jvmrzjava.ocr;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import com.ixrerex.jvision.jvcorejava.swig.ImageSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MrzTextReader {
    private static final String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789<";
    private static final Map<Integer, Glyph[]> TEMPLATES = new HashMap<>();

    private MrzTextReader() {
    }

    /** The text lines found in the area, top to bottom; a line holds at least minChars glyphs. */
    public static List<String> readLines(ImageSource image, Rect area, int minChars) {
        int w = area.width(), h = area.height();
        int min = 255, max = 0;
        for (int y = area.top; y < area.bottom; y++) {
            for (int x = area.left; x < area.right; x++) {
                int l = image.luminance(x, y);
                min = Math.min(min, l);
                max = Math.max(max, l);
            }
        }
        List<String> lines = new ArrayList<>();
        if (max - min < 64) {
            return lines;
        }
        boolean[][] ink = new boolean[h][w];
        int threshold = (min + max) / 2;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                ink[y][x] = image.luminance(area.left + x, area.top + y) < threshold;
            }
        }
        int y = 0;
        while (y < h) {
            if (!rowHasInk(ink[y])) {
                y++;
                continue;
            }
            int top = y;
            while (y < h && rowHasInk(ink[y])) {
                y++;
            }
            String text = readLine(ink, top, y);
            if (text.length() >= minChars) {
                lines.add(text);
            }
        }
        return lines;
    }

    private static boolean rowHasInk(boolean[] row) {
        for (boolean b : row) {
            if (b) return true;
        }
        return false;
    }

    private static String readLine(boolean[][] ink, int top, int bottom) {
        int w = ink[0].length;
        List<int[]> segments = new ArrayList<>();
        int x = 0;
        while (x < w) {
            if (!columnHasInk(ink, x, top, bottom)) {
                x++;
                continue;
            }
            int left = x;
            while (x < w && columnHasInk(ink, x, top, bottom)) {
                x++;
            }
            segments.add(new int[]{left, x});
        }
        if (segments.size() < 2) {
            return "";
        }
        float[] steps = new float[segments.size() - 1];
        for (int i = 1; i < segments.size(); i++) {
            steps[i - 1] = center(segments.get(i)) - center(segments.get(i - 1));
        }
        Arrays.sort(steps);
        float pitch = steps[steps.length / 2];
        Paint paint = new Paint();
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(100f);
        paint.setTextSize(100f * pitch / paint.measureText("M"));
        int baseline = baseline(ink, segments, top, bottom);
        Glyph[] templates = templates(paint);
        StringBuilder text = new StringBuilder();
        for (int[] segment : segments) {
            int count = Math.max(1, Math.round((segment[1] - segment[0]) / pitch));
            float width = (segment[1] - segment[0]) / (float) count;
            for (int c = 0; c < count; c++) {
                int left = Math.round(segment[0] + c * width);
                int right = Math.round(segment[0] + (c + 1) * width);
                text.append(match(ink, left, right, top, bottom, baseline, templates));
            }
        }
        return text.toString();
    }

    private static boolean columnHasInk(boolean[][] ink, int x, int top, int bottom) {
        for (int y = top; y < bottom; y++) {
            if (ink[y][x]) return true;
        }
        return false;
    }

    private static float center(int[] segment) {
        return (segment[0] + segment[1]) / 2f;
    }

    /**
     * The row that most of the tall glyphs end on: letters and digits reach the top of the line
     * and stand on the baseline; fillers ('<') sit in the middle and are left out.
     */
    private static int baseline(boolean[][] ink, List<int[]> segments, int top, int bottom) {
        int[] votes = new int[bottom - top + 1];
        for (int[] segment : segments) {
            int first = -1, last = top;
            for (int y = top; y < bottom; y++) {
                for (int x = segment[0]; x < segment[1]; x++) {
                    if (ink[y][x]) {
                        if (first < 0) first = y;
                        last = y;
                    }
                }
            }
            if (first <= top + (bottom - top) / 8) {
                votes[last - top]++;
            }
        }
        int best = 0;
        for (int i = 1; i < votes.length; i++) {
            if (votes[i] > votes[best]) best = i;
        }
        return top + best;
    }

    private static final class Glyph {
        char c;
        boolean[][] ink;
        int left;
        int baseline;
    }

    /** The drawings of the alphabet at the paint's size, kept for the next frames. */
    private static synchronized Glyph[] templates(Paint paint) {
        int key = Math.round(paint.getTextSize() * 10);
        Glyph[] templates = TEMPLATES.get(key);
        if (templates != null) {
            return templates;
        }
        templates = new Glyph[ALPHABET.length()];
        for (int i = 0; i < templates.length; i++) {
            templates[i] = render(ALPHABET.charAt(i), paint);
        }
        // the drawings stand on the last row of ink of the 'H'
        Glyph h = templates[ALPHABET.indexOf('H')];
        int drawnBaseline = 0;
        for (int y = 0; y < h.ink.length; y++) {
            for (boolean b : h.ink[y]) {
                if (b) drawnBaseline = y;
            }
        }
        for (Glyph t : templates) {
            t.baseline = drawnBaseline;
        }
        TEMPLATES.put(key, templates);
        return templates;
    }

    private static Glyph render(char c, Paint paint) {
        int size = Math.round(paint.getTextSize() * 3);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.BLACK);
        Glyph glyph = new Glyph();
        glyph.c = c;
        canvas.drawText(String.valueOf(c), size / 4f, size * 3 / 4f, paint);
        glyph.ink = new boolean[size][size];
        glyph.left = size;
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                glyph.ink[y][x] = Color.red(bitmap.getPixel(x, y)) < 128;
                if (glyph.ink[y][x]) glyph.left = Math.min(glyph.left, x);
            }
        }
        bitmap.recycle();
        return glyph;
    }

    /** The character whose drawing, set on the same left edge and baseline, differs least. */
    private static char match(boolean[][] ink, int left, int right, int top, int bottom, int baseline, Glyph[] templates) {
        int glyphLeft = right;
        for (int x = left; x < right && glyphLeft == right; x++) {
            if (columnHasInk(ink, x, top, bottom)) glyphLeft = x;
        }
        char best = '<';
        int bestScore = Integer.MAX_VALUE;
        for (Glyph t : templates) {
            int score = 0;
            for (int y = top; y < bottom; y++) {
                int ty = t.baseline + (y - baseline);
                for (int x = left; x < right; x++) {
                    int tx = t.left + (x - glyphLeft);
                    boolean expected = ty >= 0 && ty < t.ink.length && tx >= 0 && tx < t.ink.length && t.ink[ty][tx];
                    if (expected != ink[y][x]) score++;
                }
            }
            if (score < bestScore) {
                bestScore = score;
                best = t.c;
            }
        }
        return best;
    }
}
