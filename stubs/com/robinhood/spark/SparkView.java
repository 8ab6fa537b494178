/* Stand-in for Robinhood Spark's SparkView (not served by any registry): draws its adapter's points
 * as a sparkline scaled to the view, and while a finger scrubs along it reports the nearest item to
 * the OnScrubListener (null when the finger lifts). */
package com.robinhood.spark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SparkView extends View {
    public interface OnScrubListener {
        void onScrubbed(Object value);
    }

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scrubPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private SparkAdapter adapter;
    private OnScrubListener scrubListener;
    private float scrubX = -1;

    public SparkView(Context context) {
        this(context, null);
    }

    public SparkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setColor(Color.parseColor("#FF2F7BFF"));
        scrubPaint.setStrokeWidth(density);
        scrubPaint.setColor(Color.GRAY);
    }

    public void setAdapter(SparkAdapter adapter) {
        this.adapter = adapter;
        invalidate();
    }

    public void setScrubListener(OnScrubListener listener) {
        scrubListener = listener;
    }

    private float[] bounds() {
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (int i = 0; i < adapter.getCount(); i++) {
            minX = Math.min(minX, adapter.getX(i));
            maxX = Math.max(maxX, adapter.getX(i));
            minY = Math.min(minY, adapter.getY(i));
            maxY = Math.max(maxY, adapter.getY(i));
        }
        return new float[]{minX, maxX == minX ? minX + 1 : maxX, minY, maxY == minY ? minY + 1 : maxY};
    }

    private float px(float x, float[] b) {
        return getPaddingLeft() + (x - b[0]) / (b[1] - b[0]) * (getWidth() - getPaddingLeft() - getPaddingRight());
    }

    private float py(float y, float[] b) {
        float h = getHeight() - getPaddingTop() - getPaddingBottom() - linePaint.getStrokeWidth();
        return getPaddingTop() + linePaint.getStrokeWidth() / 2 + (1 - (y - b[2]) / (b[3] - b[2])) * h;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (adapter == null || adapter.getCount() == 0) return;
        float[] b = bounds();
        Path path = new Path();
        for (int i = 0; i < adapter.getCount(); i++) {
            float x = px(adapter.getX(i), b), y = py(adapter.getY(i), b);
            if (i == 0) path.moveTo(x, y);
            else path.lineTo(x, y);
        }
        canvas.drawPath(path, linePaint);
        if (scrubX >= 0) canvas.drawLine(scrubX, 0, scrubX, getHeight(), scrubPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.getCount() == 0) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                getParent().requestDisallowInterceptTouchEvent(true);
                float[] b = bounds();
                int nearest = 0;
                for (int i = 1; i < adapter.getCount(); i++) {
                    if (Math.abs(px(adapter.getX(i), b) - event.getX()) < Math.abs(px(adapter.getX(nearest), b) - event.getX())) {
                        nearest = i;
                    }
                }
                scrubX = px(adapter.getX(nearest), b);
                invalidate();
                if (scrubListener != null) scrubListener.onScrubbed(adapter.getItem(nearest));
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                scrubX = -1;
                invalidate();
                if (scrubListener != null) scrubListener.onScrubbed(null);
                return true;
            default:
                return true;
        }
    }
}
