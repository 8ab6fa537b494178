package sp.aicoin_kline.chart;

import sp.aicoin_kline.annotation.Hide;

/**
 * The vertical scale of one area: the value range shown and the pixels it spans, top to bottom.
 */
@Hide
public class ValueAxis {
    private double min = Double.NaN;
    private double max = Double.NaN;
    private float top;
    private float bottom;

    public void setPixels(float top, float bottom) {
        this.top = top;
        this.bottom = bottom;
    }

    /** Sets the range; an empty range is widened by one percent so values still map. */
    public void setRange(double min, double max) {
        if (min == max) {
            double pad = min == 0 ? 1 : Math.abs(min) * 0.01;
            min -= pad;
            max += pad;
        }
        this.min = min;
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    /** Width of the range, 0 while nothing is set. */
    public double getRange() {
        return Double.isNaN(min) || Double.isNaN(max) ? 0.0 : max - min;
    }

    public float toY(double value) {
        return (float) (bottom - (value - min) / (max - min) * (bottom - top));
    }

    public float valueToY(double value) {
        return toY(value);
    }

    public float valueToPixelRaw(double value) {
        return toY(value);
    }

    public double yToValue(float y) {
        return min + (bottom - y) / (bottom - top) * (max - min);
    }
}
