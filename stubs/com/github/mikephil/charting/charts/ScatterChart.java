/* Stand-in for MPAndroidChart's ScatterChart (not served by any registry): points drawn as shapes;
 * the x range keeps half a unit of room at each end. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.renderer.ScatterChartRenderer;

public class ScatterChart extends BarLineChartBase<ScatterData> {
    public enum ScatterShape { SQUARE, CIRCLE, TRIANGLE, CROSS, X, CHEVRON_UP, CHEVRON_DOWN }

    public ScatterChart(Context context) {
        super(context);
    }

    public ScatterChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScatterChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new ScatterChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    protected float xSpace() {
        return 0.5f;
    }

    public ScatterData getScatterData() {
        return mData;
    }
}
