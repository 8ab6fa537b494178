/* Stand-in for MPAndroidChart's BarLineChartTouchListener (not served by any registry): the
 * default touch handling of line, bar and scatter charts: a tap highlights the nearest value, a
 * drag moves the highlight (or, once zoomed in and dragging is on, moves the view), a double tap
 * zooms in, and the gesture listener hears of each. */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;

public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {
    private final Matrix mMatrix = new Matrix();
    private float mLastX;
    private boolean mDragging;

    public BarLineChartTouchListener(BarLineChartBase<?> chart) {
        super(chart);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mLastX = event.getX();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getX() - mLastX;
                if (!mDragging && Math.abs(dx) < 8) break;
                mDragging = true;
                mLastGesture = ChartGesture.DRAG;
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if (mChart.isDragEnabled() && !mChart.getViewPortHandler().isFullyZoomedOut()) {
                    mMatrix.set(mChart.getViewPortHandler().getMatrixTouch());
                    mMatrix.postTranslate(dx, 0);
                    mChart.getViewPortHandler().refresh(mMatrix, mChart, true);
                    OnChartGestureListener l = mChart.getOnChartGestureListener();
                    if (l != null) l.onChartTranslate(event, dx, 0);
                } else if (mChart.isHighlightPerDragEnabled()) {
                    mChart.highlightValue(mChart.getHighlightByTouchPoint(event.getX(), event.getY()), true);
                }
                mLastX = event.getX();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                v.getParent().requestDisallowInterceptTouchEvent(false);
                endAction(event);
                mLastGesture = ChartGesture.NONE;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (!mChart.isHighlightPerTapEnabled()) return false;
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return true;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null) {
            float sx = mChart.isScaleXEnabled() ? 1.4f : 1f, sy = mChart.isScaleYEnabled() ? 1.4f : 1f;
            mChart.zoom(sx, sy, e.getX() - mChart.getViewPortHandler().offsetLeft(),
                    e.getY() - mChart.getViewPortHandler().offsetTop());
            if (l != null) l.onChartScale(e, sx, sy);
        }
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return false;
    }
}
