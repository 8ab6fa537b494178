/* Stand-in for the vision engine's native card finder (libjvcardfind, which no registry serves and
 * which can't run here). It finds an ID-1 card (85.6 x 54 mm) in the luminance of a frame: a
 * filled region lighter than its surroundings whose proportions are a card's (1.5 to 1.7 wide)
 * and which takes up at least a quarter of the area searched. */
package com.ixrerex.jvision.jvcardfindjava.swig;

import android.graphics.Rect;

import com.ixrerex.jvision.jvcorejava.swig.ImageSource;

public class CardDetector {
    public CardDetector(CardDetectorConfiguration configuration) {
    }

    /** Frees the detector; this stand-in holds no native memory. */
    public void delete() {
    }

    /** The card's bounds in the frame, or null when no card is seen in the area. */
    public Rect findCard(ImageSource image, Rect area) {
        long sum = 0;
        for (int y = area.top; y < area.bottom; y++) {
            for (int x = area.left; x < area.right; x++) {
                sum += image.luminance(x, y);
            }
        }
        int threshold = (int) (sum / ((long) area.width() * area.height())) + 30;
        int top = -1, bottom = -1, left = -1, right = -1;
        for (int y = area.top; y < area.bottom; y++) {
            int n = 0;
            for (int x = area.left; x < area.right; x++) {
                if (image.luminance(x, y) > threshold) n++;
            }
            if (n >= area.width() / 10) {
                if (top < 0) top = y;
                bottom = y + 1;
            }
        }
        if (top < 0) {
            return null;
        }
        for (int x = area.left; x < area.right; x++) {
            int n = 0;
            for (int y = top; y < bottom; y++) {
                if (image.luminance(x, y) > threshold) n++;
            }
            if (n >= (bottom - top) / 5) {
                if (left < 0) left = x;
                right = x + 1;
            }
        }
        if (left < 0) {
            return null;
        }
        Rect card = new Rect(left, top, right, bottom);
        int filled = 0;
        for (int y = top; y < bottom; y++) {
            for (int x = left; x < right; x++) {
                if (image.luminance(x, y) > threshold) filled++;
            }
        }
        float aspect = card.width() / (float) card.height();
        boolean large = (long) card.width() * card.height() * 4 >= (long) area.width() * area.height();
        return aspect >= 1.5f && aspect <= 1.7f && large && filled >= 0.9f * card.width() * card.height() ? card : null;
    }
}
