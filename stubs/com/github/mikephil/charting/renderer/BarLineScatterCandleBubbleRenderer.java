/* Stand-in for MPAndroidChart's BarLineScatterCandleBubbleRenderer (not served by any registry):
 * a data renderer of an x/y chart, which can tell whether an entry falls inside the visible x
 * range and draws value texts above the points. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class BarLineScatterCandleBubbleRenderer extends DataRenderer {
    private final BarLineChartBase<?> mBaseChart;

    public BarLineScatterCandleBubbleRenderer(BarLineChartBase<?> chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mBaseChart = chart;
    }

    protected boolean isInBoundsX(Entry e, IBarLineScatterCandleBubbleDataSet<?> set) {
        if (e == null) return false;
        MPPointD p = mBaseChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());
        return mViewPortHandler.isInBoundsX((float) p.x);
    }

    /** Whether value texts may be drawn: fewer entries than the chart's maximum for value texts. */
    protected boolean isDrawingValuesAllowed() {
        return mBaseChart.getData() != null
                && mBaseChart.getData().getEntryCount() < mBaseChart.getMaxVisibleCount() * mViewPortHandler.getScaleX();
    }

    /** Draws each entry's value text just above its point. */
    protected void drawPointValues(Canvas c, IDataSet<? extends Entry> set) {
        if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) return;
        applyValueTextStyle(set);
        ValueFormatter formatter = set.getValueFormatter();
        float gap = Utils.convertDpToPixel(4f);
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            MPPointD p = mBaseChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            if (!mViewPortHandler.isInBounds((float) p.x, (float) p.y)) continue;
            drawValue(c, formatter.getPointLabel(e), (float) p.x, (float) p.y - gap, set.getValueTextColor(i));
        }
    }
}
