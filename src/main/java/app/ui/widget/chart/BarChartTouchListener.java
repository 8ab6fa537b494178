/*
 * Touch handler for MPAndroidChart bar and line charts that toggles a value highlight when the
 * last finger lifts and hands the view port matrix back to the chart on every event. onTouch adds
 * each event to a VelocityTracker it obtains on first use, highlights on ACTION_UP, then lets the
 * ViewPortHandler refresh the matrix. The gesture callbacks record mLastGesture and forward to the
 * chart's OnChartGestureListener. Double tap also zooms around the touch point, and single tap
 * highlights when per-tap highlighting is on. getTouchOffset and isInvertedAxis turn screen
 * coordinates into zoom offsets, and the shared dataSet field chooses which axis decides
 * inversion.
 */
package app.ui.widget.chart;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 自定义手势处理逻辑
 */
public class BarChartTouchListener extends ChartTouchListener<BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>> {

    // 变换矩阵
    public Matrix matrix = new Matrix();
    // 保存上一次变换的矩阵
    public Matrix savedMatrix = new Matrix();
    // 点击Down状态落点
    public MPPointF touchStartPoint = MPPointF.getInstance(0, 0);
    // 保存上次点击的落点
    public MPPointF savedTouchPoint = MPPointF.getInstance(0, 0);
    // 移动距离X轴与缩放比例的关系
    public float startScaleX = 1;
    // 移动距离Y轴与缩放比例的关系
    public float startScaleY = 1;
    // 距离缩放因子
    public float startDistance = 1;
    // 惯性滑动上次停留的时长
    public long decelerationLastTime = 0;
    // 惯性方向
    public MPPointF decelerationVelocity = MPPointF.getInstance(0, 0);
    // 上一次的点击点坐标
    public MPPointF dragStartPoint = MPPointF.getInstance(0, 0);
    // 最小拖拽距离
    public float minDragDistance;
    // 最小缩放距离
    public float minPinchDistance;
    /**
     * When null, inversion is judged across all of the chart's axes; when set, only the axis this
     * data set depends on counts.
     */
    public IDataSet<?> dataSet;

    public VelocityTracker velocityTracker;

    /**
     * The chart's own touch matrix replaces the field's default Matrix, so the refresh in onTouch
     * works on it. The drag threshold arrives in dp and is stored in pixels, and the pinch
     * threshold is fixed at 3.5dp.
     */
    public BarChartTouchListener(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        matrix = touchMatrix;
        this.minDragDistance = Utils.convertDpToPixel(dragTriggerDistance);
        this.minPinchDistance = Utils.convertDpToPixel(3.5f);
    }

    /**
     * Returns a pooled MPPointF, which onDoubleTap hands back with recycleInstance. x is measured
     * from the content's left edge. y is negated: it is measured from the top edge when the axis
     * is inverted, otherwise from the bottom. Example: height 500, bottom offset 20 and touch y
     * 400 give -(500-400-20) = -80.
     */
    public MPPointF getTouchOffset(float x, float y){
        ViewPortHandler viewPortHandler = mChart.getViewPortHandler();
        return MPPointF.getInstance(
                x - viewPortHandler.offsetLeft(),
                isInvertedAxis()
                        ? -(y - viewPortHandler.offsetTop())
                        : -((mChart.getMeasuredHeight() - y - viewPortHandler.offsetBottom()))
        );
    }

    public final boolean isInvertedAxis() {
        return (dataSet == null && mChart.isAnyAxisInverted())
                || (dataSet != null && mChart.isInverted(dataSet.getAxisDependency()));
    }

    /**
     * Tapping empty space, or the value already highlighted, clears the highlight. Any other hit
     * becomes the new highlight, and mLastHighlighted tracks it so the next tap on it toggles it
     * off. The true argument asks the chart to notify its value-selected listener.
     */
    public final void highlightTouch(MotionEvent event) {
        Highlight highlight = mChart.getHighlightByTouchPoint(event.getX(), event.getY());
        if (highlight == null || highlight.equalTo(mLastHighlighted)) {
            mLastHighlighted = null;
            mChart.highlightValue(null, true);
        } else {
            mLastHighlighted = highlight;
            mChart.highlightValue(highlight, true);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;

        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartDoubleTapped(e);
        }

        // Zooms by 1.4 only on axes with scaling enabled, around the touch point. For example,
        // with only X scaling on, the call is zoom(1.4, 1, x, y).
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData().getDataSetCount() > 0) {

            MPPointF p = getTouchOffset(e.getX(), e.getY());

            float scaleX = mChart.isScaleXEnabled() ? 1.4f : 1f;
            float scaleY = mChart.isScaleYEnabled() ? 1.4f : 1f;

            mChart.zoom(scaleX, scaleY, p.x, p.y);

            MPPointF.recycleInstance(p);
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;

        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartFling(e1, e2, velocityX, velocityY);
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;

        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;

        OnChartGestureListener listener = mChart.getOnChartGestureListener();
        if (listener != null) {
            listener.onChartSingleTapped(e);
        }

        // The gesture listener has already been told of the tap. With per-tap highlighting off,
        // the tap is reported as unhandled and no highlight is made.
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }

        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return super.onSingleTapUp(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The tracker is created on the first event after construction or after a cancel, so a
        // gesture that follows a cancel starts with fresh velocity history.
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        // The cancel event is added before the tracker is recycled, and the field is cleared so
        // the next event obtains a new tracker.
        if (event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            VelocityTracker velocityTracker = this.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
                this.velocityTracker = null;
            }
        }

        // Only the final finger lift, ACTION_UP rather than ACTION_POINTER_UP, triggers the
        // highlight toggle.
        if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            highlightTouch(event);
        }

        // The view port applies and limits the matrix and redraws because of the true flag. It
        // returns the matrix, which is stored back for the next event.
        matrix = mChart.getViewPortHandler().refresh(matrix, mChart, true);
        return true; // indicate event was handled
    }
}
