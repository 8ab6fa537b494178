/* Stand-in for MPAndroidChart's BarBuffer (not served by any registry): the rectangles (left, top,
 * right, bottom in values) of a bar data set's bars, or of each stack segment, scaled by the
 * animation phases; the renderer maps them to pixels in place. */
package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarBuffer {
    public final float[] buffer;
    protected int index;
    protected float phaseX = 1f, phaseY = 1f;
    protected int mDataSetIndex;
    protected boolean mInverted;
    protected float mBarWidth = 1f;
    protected final boolean mContainsStacks;

    public BarBuffer(int size, int dataSetCount, boolean containsStacks) {
        buffer = new float[size];
        mContainsStacks = containsStacks;
    }

    public void setPhases(float phaseX, float phaseY) {
        this.phaseX = phaseX;
        this.phaseY = phaseY;
    }

    public void setDataSet(int index) {
        mDataSetIndex = index;
    }

    public void setInverted(boolean inverted) {
        mInverted = inverted;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /** Number of floats filled by the last feed. */
    public int size() {
        return index;
    }

    public boolean isStacked() {
        return mContainsStacks;
    }

    public void reset() {
        index = 0;
    }

    private void addBar(float left, float top, float right, float bottom) {
        if (index + 4 > buffer.length) return;
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }

    public void feed(IBarDataSet data) {
        reset();
        int count = (int) Math.ceil(data.getEntryCount() * phaseX);
        float half = mBarWidth / 2f;
        for (int i = 0; i < count; i++) {
            BarEntry e = data.getEntryForIndex(i);
            if (e == null) continue;
            float x = e.getX(), left = x - half, right = x + half;
            float[] vals = e.getYVals();
            if (!mContainsStacks || vals == null) {
                float y = e.getY();
                float top = y >= 0 ? y : 0, bottom = y <= 0 ? y : 0;
                if (mInverted) addBar(left, bottom * phaseY, right, top * phaseY);
                else addBar(left, top * phaseY, right, bottom * phaseY);
            } else {
                float pos = 0, neg = 0;
                for (float v : vals) {
                    float from, to;
                    if (v >= 0) {
                        from = pos;
                        to = pos + v;
                        pos = to;
                    } else {
                        from = neg;
                        to = neg + v;
                        neg = to;
                    }
                    float top = Math.max(from, to), bottom = Math.min(from, to);
                    if (mInverted) addBar(left, bottom * phaseY, right, top * phaseY);
                    else addBar(left, top * phaseY, right, bottom * phaseY);
                }
            }
        }
    }
}
