/*
 * Mutable holder for an image's ratio, code, label and pixel size. Bounds stays null until
 * setBounds is called, because neither constructor sets it.
 */
package app.main.base.trade.share.image;

import android.graphics.RectF;

public class ShareImageInfo {
    public int height;
    public String code;
    public String label;
    public double ratio;
    public int width;
    public RectF bounds;

    public ShareImageInfo(double ratio, String code, String label, int width, int height) {
        this.ratio = ratio;
        this.label = label;
        this.code = code;
        this.width = width;
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }

    public double getRatio() {
        return ratio;
    }

    public RectF getBounds() {
        return bounds;
    }

    public int getWidth() {
        return width;
    }

    public String getCode() {
        return code;
    }

    public void setBounds(RectF bounds) {
        this.bounds = bounds;
    }

    /**
     * Fields stay zero or null until they are assigned directly, since setBounds is the only
     * setter.
     */
    public ShareImageInfo() {}

}
