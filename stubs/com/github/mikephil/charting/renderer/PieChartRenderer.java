/* Stand-in for MPAndroidChart's PieChartRenderer (not served by any registry): draws the slices as
 * arcs (as a ring when the chart has a hole) in the data set's colours, a highlighted slice pushed
 * out by the selection shift, the hole with its centre text, and the value texts and entry labels
 * inside the slices or outside on value lines. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected Paint mValueLinePaint;
    private final Paint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mValuePaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintEntryLabels() {
        return mEntryLabelsPaint;
    }

    @Override
    public void initBuffers() {
    }

    /** Slice spacing, none when a slice is too small to keep it. */
    protected float getSliceSpace(IPieDataSet dataSet) {
        if (dataSet.getSliceSpace() <= 0) return 0f;
        PieData data = mChart.getData();
        float minSlice = Float.MAX_VALUE;
        float sum = data == null ? 0 : data.getYValueSum();
        for (int i = 0; i < dataSet.getEntryCount(); i++) {
            minSlice = Math.min(minSlice, Math.abs(dataSet.getEntryForIndex(i).getY()) / sum * mChart.getRadius() * 2 * (float) Math.PI);
        }
        return dataSet.getSliceSpace() / minSlice > 0.5f ? 0f : dataSet.getSliceSpace();
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        if (data == null || data.getDataSet() == null) return;
        drawDataSet(c, data.getDataSet(), null);
    }

    private void drawDataSet(Canvas c, IPieDataSet set, Highlight only) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float inner = mChart.isDrawHoleEnabled() && !mChart.isDrawSlicesUnderHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float[] drawAngles = mChart.getDrawAngles(), absolute = mChart.getAbsoluteAngles();
        float rotation = mChart.getRotationAngle(), phaseX = mAnimator.getPhaseX(), phaseY = mAnimator.getPhaseY();
        float space = getSliceSpace(set);
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            if (only != null && j != (int) only.getX()) continue;
            float sweep = drawAngles[j] * phaseY;
            if (sweep <= 0) continue;
            float start = rotation + (j == 0 ? 0 : absolute[j - 1]) * phaseX * phaseY;
            float shift = only != null ? set.getSelectionShift() : 0f;
            float mid = (float) Math.toRadians(start + sweep / 2f);
            float cx = center.x + shift * (float) Math.cos(mid), cy = center.y + shift * (float) Math.sin(mid);
            float spaceAngle = radius > 0 ? (float) Math.toDegrees(space / radius) : 0f;
            float s = start + spaceAngle / 2f, w = Math.max(0f, sweep - spaceAngle);
            Path path = new Path();
            RectF outer = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
            if (w >= 360f) {
                path.addCircle(cx, cy, radius, Path.Direction.CW);
                if (inner > 0) path.addCircle(cx, cy, inner, Path.Direction.CCW);
            } else {
                path.arcTo(outer, s, w);
                if (inner > 0) {
                    path.arcTo(new RectF(cx - inner, cy - inner, cx + inner, cy + inner), s + w, -w);
                } else {
                    path.lineTo(cx, cy);
                }
                path.close();
            }
            mRenderPaint.setColor(set.getColor(j));
            c.drawPath(path, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        if (data == null || data.getDataSet() == null) return;
        IPieDataSet set = data.getDataSet();
        boolean drawValues = set.isDrawValuesEnabled(), drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float holeFraction = mChart.isDrawHoleEnabled() ? mChart.getHoleRadius() / 100f : 0f;
        float labelRadius = radius - (mChart.isDrawHoleEnabled() ? (radius - radius * holeFraction) / 2f : radius / 10f * 3.6f);
        float[] drawAngles = mChart.getDrawAngles(), absolute = mChart.getAbsoluteAngles();
        float sum = data.getYValueSum();
        applyValueTextStyle(set);
        ValueFormatter formatter = set.getValueFormatter();
        mValueLinePaint.setColor(set.getValueLineColor());
        mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
        float lineHeight = Utils.calcTextHeight(mValuePaint, "Q") + Utils.convertDpToPixel(4f);
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            PieEntry e = set.getEntryForIndex(j);
            float angle = (j == 0 ? 0 : absolute[j - 1]) * mAnimator.getPhaseX() + drawAngles[j] / 2f;
            double rad = Math.toRadians(mChart.getRotationAngle() + angle * mAnimator.getPhaseY());
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float value = mChart.isUsePercentValuesEnabled() && sum != 0 ? e.getY() / sum * 100f : e.getY();
            String valueText = formatter.getPieLabel(value, e);
            boolean outside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE
                    || set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            float x, y;
            if (outside) {
                float p1 = labelRadius * (1 + set.getValueLinePart1Length());
                float p0 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float len2 = set.getValueLinePart2Length() * labelRadius * (set.isValueLineVariableLength() ? Math.abs(sin) : 1f);
                float x1 = center.x + p1 * cos, y1 = center.y + p1 * sin;
                float x2 = cos < 0 ? x1 - len2 : x1 + len2;
                if (set.isUsingSliceColorAsValueLineColor()) mValueLinePaint.setColor(set.getColor(j));
                c.drawLine(center.x + p0 * cos, center.y + p0 * sin, x1, y1, mValueLinePaint);
                c.drawLine(x1, y1, x2, y1, mValueLinePaint);
                Paint.Align align = cos < 0 ? Paint.Align.RIGHT : Paint.Align.LEFT;
                mValuePaint.setTextAlign(align);
                mEntryLabelsPaint.setTextAlign(align);
                x = x2 + (cos < 0 ? -Utils.convertDpToPixel(5f) : Utils.convertDpToPixel(5f));
                y = y1;
            } else {
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                x = center.x + labelRadius * cos;
                y = center.y + labelRadius * sin;
            }
            if (drawValues && drawLabels && e.getLabel() != null) {
                drawValue(c, valueText, x, y, set.getValueTextColor(j));
                c.drawText(e.getLabel(), x, y + lineHeight, mEntryLabelsPaint);
            } else if (drawValues) {
                drawValue(c, valueText, x, y + lineHeight / 2f, set.getValueTextColor(j));
            } else if (e.getLabel() != null) {
                c.drawText(e.getLabel(), x, y + lineHeight / 2f, mEntryLabelsPaint);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
        if (!mChart.isDrawHoleEnabled()) return;
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float transparent = radius * mChart.getTransparentCircleRadius() / 100f;
        if (transparent > radius * mChart.getHoleRadius() / 100f && mAnimator.getPhaseY() >= 1f) {
            c.drawCircle(center.x, center.y, transparent, mTransparentCirclePaint);
        }
        if (Color.alpha(mHolePaint.getColor()) > 0) {
            c.drawCircle(center.x, center.y, radius * mChart.getHoleRadius() / 100f, mHolePaint);
        }
        CharSequence text = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && text != null && text.length() > 0) {
            c.drawText(text.toString(), center.x, center.y + Utils.calcTextHeight(mCenterTextPaint, "Q") / 2f, mCenterTextPaint);
        }
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        PieData data = mChart.getData();
        if (data == null || data.getDataSet() == null || indices == null) return;
        for (Highlight h : indices) {
            if (data.getDataSet().isHighlightEnabled()) drawDataSet(c, data.getDataSet(), h);
        }
    }
}
