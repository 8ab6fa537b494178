/* Stand-in for MPAndroidChart's BarEntry (not served by any registry): a bar at x, either one y
 * value or a stack of values (yVals) whose sum is the bar's y; the stack array may be changed in
 * place by the caller. */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, 0);
        yVals = vals;
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, 0, data);
        yVals = vals;
    }

    public float[] getYVals() {
        return yVals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    @Override
    public float getY() {
        if (yVals == null) return super.getY();
        float sum = 0;
        for (float v : yVals) sum += v;
        return sum;
    }

    public float getPositiveSum() {
        if (yVals == null) return Math.max(0, getY());
        float sum = 0;
        for (float v : yVals) if (v > 0) sum += v;
        return sum;
    }

    public float getNegativeSum() {
        if (yVals == null) return Math.min(0, getY());
        float sum = 0;
        for (float v : yVals) if (v < 0) sum += v;
        return sum;
    }

    @Override
    public BarEntry copy() {
        return yVals == null ? new BarEntry(getX(), getY(), getData()) : new BarEntry(getX(), yVals.clone(), getData());
    }
}
