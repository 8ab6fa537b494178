/* Stand-in for MPAndroidChart's ScatterChartRenderer (not served by any registry): draws each
 * scatter data set's points as its shape (square, circle, triangle, cross, x, chevrons) in the
 * set's colours, with an optional hole, plus value texts and highlight lines. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.ScatterChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class ScatterChartRenderer extends LineScatterCandleRadarRenderer {
    protected ScatterChart mChart;

    public ScatterChartRenderer(ScatterChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null) return;
        for (IScatterDataSet set : data.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, IScatterDataSet set) {
        float size = Utils.convertDpToPixel(set.getScatterShapeSize()), half = size / 2f;
        float hole = Utils.convertDpToPixel(set.getScatterShapeHoleRadius());
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        for (int i = 0; i < Math.min(count, set.getEntryCount()); i++) {
            Entry e = set.getEntryForIndex(i);
            float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            if (!mViewPortHandler.isInBounds(p[0], p[1])) continue;
            float x = p[0], y = p[1];
            mRenderPaint.setColor(set.getColor(i));
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            switch (set.getScatterShape()) {
                case CIRCLE:
                    c.drawCircle(x, y, half, mRenderPaint);
                    break;
                case TRIANGLE: {
                    Path t = new Path();
                    t.moveTo(x, y - half);
                    t.lineTo(x + half, y + half);
                    t.lineTo(x - half, y + half);
                    t.close();
                    c.drawPath(t, mRenderPaint);
                    break;
                }
                case CROSS:
                    c.drawLine(x - half, y, x + half, y, mRenderPaint);
                    c.drawLine(x, y - half, x, y + half, mRenderPaint);
                    break;
                case X:
                    c.drawLine(x - half, y - half, x + half, y + half, mRenderPaint);
                    c.drawLine(x + half, y - half, x - half, y + half, mRenderPaint);
                    break;
                case CHEVRON_UP:
                    c.drawLine(x, y - half, x + half, y, mRenderPaint);
                    c.drawLine(x, y - half, x - half, y, mRenderPaint);
                    break;
                case CHEVRON_DOWN:
                    c.drawLine(x, y + half, x + half, y, mRenderPaint);
                    c.drawLine(x, y + half, x - half, y, mRenderPaint);
                    break;
                default:
                    c.drawRect(x - half, y - half, x + half, y + half, mRenderPaint);
                    break;
            }
            if (hole > 0 && set.getScatterShapeHoleColor() != 0) {
                mRenderPaint.setColor(set.getScatterShapeHoleColor());
                c.drawCircle(x, y, hole, mRenderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        ScatterData data = mChart.getScatterData();
        if (data == null || !isDrawingValuesAllowed()) return;
        for (IScatterDataSet set : data.getDataSets()) {
            if (set.isVisible()) drawPointValues(c, set);
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        ScatterData data = mChart.getScatterData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            IScatterDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            MPPointD pix = mChart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
            high.setDraw((float) pix.x, (float) pix.y);
            drawHighlightLines(c, (float) pix.x, (float) pix.y, set);
        }
    }
}
