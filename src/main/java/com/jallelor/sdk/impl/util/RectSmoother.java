/*
 * Smooths a rectangle over time by running one ExponentialSmoother per edge, all with the same
 * period. update feeds the four edges and copies the results into the public fields, which toRect
 * turns back into a RectF.
 */
package com.jallelor.sdk.impl.util;

import android.graphics.RectF;

import com.jallelor.sdk.utils.Conversions;

public class RectSmoother {
    private final ExponentialSmoother leftSmoother, topSmoother, rightSmoother, bottomSmoother;
    /**
     * These fields hold the last smoothed edges and can be read directly between updates.
     */
    public double left, top, right, bottom;

    public RectSmoother(double smoothingPeriod) {
        leftSmoother = new ExponentialSmoother(smoothingPeriod);
        topSmoother = new ExponentialSmoother(smoothingPeriod);
        rightSmoother = new ExponentialSmoother(smoothingPeriod);
        bottomSmoother = new ExponentialSmoother(smoothingPeriod);
    }

    public void update(RectF rect) {
        leftSmoother.update(Conversions.toDouble(rect.left));
        left = leftSmoother.getValue();
        topSmoother.update(Conversions.toDouble(rect.top));
        top = topSmoother.getValue();
        rightSmoother.update(Conversions.toDouble(rect.right));
        right = rightSmoother.getValue();
        bottomSmoother.update(Conversions.toDouble(rect.bottom));
        bottom = bottomSmoother.getValue();
    }

    public RectF toRect() {
        return new RectF(Conversions.toFloat(left), Conversions.toFloat(top), Conversions.toFloat(right), Conversions.toFloat(bottom));
    }

    /**
     * The public fields keep their old values until the next update. Each smoother then starts
     * again from that rectangle's edges unchanged.
     */
    public void reset() {
        leftSmoother.reset();
        topSmoother.reset();
        rightSmoother.reset();
        bottomSmoother.reset();
    }


}
