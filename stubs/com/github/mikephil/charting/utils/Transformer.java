/* Stand-in for MPAndroidChart's Transformer (not served by any registry): maps values (x, y) to
 * pixels in the content rectangle of a ViewPortHandler: linear in each axis (y upwards, or
 * downwards for an inverted axis), then through the touch matrix. */
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

public class Transformer {
    protected final ViewPortHandler mViewPortHandler;
    private final Matrix valueToContent = new Matrix();
    private final Matrix valueToPixel = new Matrix();
    private final Matrix pixelToValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** Sets the value range shown: x from xChartMin over deltaX, y from yChartMin over deltaY. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin, boolean inverted) {
        RectF c = mViewPortHandler.getContentRect();
        float sx = deltaX == 0 ? 1 : c.width() / deltaX;
        float sy = deltaY == 0 ? 1 : c.height() / deltaY;
        valueToContent.reset();
        if (inverted) {
            valueToContent.setScale(sx, sy);
            valueToContent.postTranslate(c.left - xChartMin * sx, c.top - yChartMin * sy);
        } else {
            valueToContent.setScale(sx, -sy);
            valueToContent.postTranslate(c.left - xChartMin * sx, c.bottom + yChartMin * sy);
        }
    }

    private Matrix toPixel() {
        valueToPixel.set(valueToContent);
        valueToPixel.postConcat(mViewPortHandler.getMatrixTouch());
        return valueToPixel;
    }

    /** Turns (x, y) value pairs into pixel pairs in place. */
    public void pointValuesToPixel(float[] pts) {
        toPixel().mapPoints(pts);
    }

    public void rectValueToPixel(RectF r) {
        toPixel().mapRect(r);
    }

    /** Like rectValueToPixel with the top and bottom values first scaled by phaseY. */
    public void rectToPixelPhase(RectF r, float phaseY) {
        r.top *= phaseY;
        r.bottom *= phaseY;
        float top = Math.max(r.top, r.bottom), bottom = Math.min(r.top, r.bottom);
        r.top = top;
        r.bottom = bottom;
        toPixel().mapRect(r);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] p = {x, y};
        pointValuesToPixel(p);
        return MPPointD.getInstance(p[0], p[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        toPixel().invert(pixelToValue);
        float[] p = {x, y};
        pixelToValue.mapPoints(p);
        return MPPointD.getInstance(p[0], p[1]);
    }
}
