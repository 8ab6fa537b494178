/* Stand-in for MPAndroidChart's PieRadarChartBase (not served by any registry): a round chart,
 * turned by a rotation angle, whose touches go to a PieRadarChartTouchListener. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.PieRadarChartTouchListener;
import com.github.mikephil.charting.utils.MPPointF;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    private float mRotationAngle;
    protected boolean mRotateEnabled;
    protected float mMinOffset;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRotationAngle = 270f;
        mRotateEnabled = true;
        mMinOffset = 0f;
        mChartTouchListener = new PieRadarChartTouchListener(this);
    }

    public abstract float getRadius();

    public void setRotationAngle(float angle) {
        mRotationAngle = ((angle % 360f) + 360f) % 360f;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    public MPPointF getCenter() {
        return MPPointF.getInstance(getWidth() / 2f, getHeight() / 2f);
    }

    public MPPointF getCenterOffsets() {
        return mViewPortHandler.getContentCenter();
    }

    /** Angle of (x, y) around the centre, in degrees clockwise from 3 o'clock. */
    public float getAngleForPoint(float x, float y) {
        MPPointF c = getCenterOffsets();
        double angle = Math.toDegrees(Math.atan2(y - c.y, x - c.x));
        return (float) ((angle + 360) % 360);
    }

    public float distanceToCenter(float x, float y) {
        MPPointF c = getCenterOffsets();
        return (float) Math.hypot(x - c.x, y - c.y);
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calculateOffsets();
    }
}
