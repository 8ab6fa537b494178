/* Stand-in for Jay-Goo's RangeSeekBar (com.jaygoo.widget, not served by any registry), in the
 * single-thumb use the app makes of it: a rounded track from min to max (0 to 100 unless set) whose
 * first part, up to the progress, is drawn in the progress colour or drawable. With a listener the
 * left thumb is drawn and can be dragged; with steps, a released thumb snaps to the nearest step. */
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

public class RangeSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int progressColor = Color.parseColor("#FF2F7BFF");
    private int trackColor = Color.parseColor("#FFE6E8EB");
    private float percent;
    float minValue = 0, maxValue = 100;
    private int steps;
    private String indicatorText;
    private Drawable progressDrawable;
    private OnRangeChangedListener listener;
    private final SeekBar leftSeekBar = new SeekBar(this, true);
    private final SeekBar rightSeekBar = new SeekBar(this, false);

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgressColor(int color) {
        progressColor = color;
        invalidate();
    }

    /** Progress between min and max (0 to 100 unless setRange says otherwise). */
    public void setProgress(float value) {
        setPercent((value - minValue) / (maxValue - minValue), false);
    }

    public void setRange(float min, float max, float minInterval) {
        minValue = min;
        maxValue = max;
        invalidate();
    }

    public int getSteps() {
        return steps;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setIndicatorText(String text) {
        indicatorText = text;
        invalidate();
    }

    public void setProgressDrawableId(int drawableId) {
        progressDrawable = ContextCompat.getDrawable(getContext(), drawableId);
        invalidate();
    }

    public SeekBar getLeftSeekBar() {
        return leftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return rightSeekBar;
    }

    public SeekBarState[] getRangeSeekBarState() {
        SeekBarState left = new SeekBarState(), right = new SeekBarState();
        left.value = leftValue();
        left.indicatorText = indicatorText;
        right.value = maxValue;
        return new SeekBarState[]{left, right};
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        this.listener = listener;
        requestLayout();
    }

    float leftValue() {
        return minValue + (maxValue - minValue) * percent;
    }

    private void setPercent(float p, boolean fromUser) {
        percent = Math.max(0, Math.min(1, p));
        invalidate();
        if (listener != null) listener.onRangeChanged(this, leftValue(), maxValue, fromUser);
    }

    private boolean interactive() {
        return listener != null || leftSeekBar.thumb != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (listener == null || !isEnabled()) return super.onTouchEvent(event);
        float left = getPaddingLeft() + thumbRadius(), right = getWidth() - getPaddingRight() - thumbRadius();
        float p = (event.getX() - left) / (right - left);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                listener.onStartTrackingTouch(this, true);
                setPercent(p, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                setPercent(p, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (steps > 0) setPercent(Math.round(Math.max(0, Math.min(1, p)) * steps) / (float) steps, true);
                listener.onStopTrackingTouch(this, true);
                return true;
            default:
                return true;
        }
    }

    private float thumbRadius() {
        return interactive() ? 10 * getResources().getDisplayMetrics().density : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec),
                resolveSize((int) ((interactive() ? 40 : 6) * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float tr = thumbRadius(), density = getResources().getDisplayMetrics().density;
        float left = getPaddingLeft() + tr, right = getWidth() - getPaddingRight() - tr;
        float top = getPaddingTop(), bottom = getHeight() - getPaddingBottom();
        if (tr > 0) {
            float cy = bottom - tr;
            top = cy - 3 * density;
            bottom = cy + 3 * density;
        }
        float r = (bottom - top) / 2;
        rect.set(left, top, right, bottom);
        paint.setColor(trackColor);
        canvas.drawRoundRect(rect, r, r, paint);
        rect.right = left + (right - left) * percent;
        if (progressDrawable != null) {
            progressDrawable.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            progressDrawable.draw(canvas);
        } else {
            paint.setColor(progressColor);
            canvas.drawRoundRect(rect, r, r, paint);
        }
        if (tr == 0) return;
        float cx = rect.right, cy = (top + bottom) / 2;
        if (leftSeekBar.thumb != null) {
            leftSeekBar.thumb.setBounds((int) (cx - tr), (int) (cy - tr), (int) (cx + tr), (int) (cy + tr));
            leftSeekBar.thumb.draw(canvas);
        } else {
            paint.setColor(progressColor);
            canvas.drawCircle(cx, cy, tr, paint);
        }
        if (indicatorText != null) {
            paint.setColor(progressColor);
            paint.setTextSize(12 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(indicatorText, cx, cy - tr - 4 * density, paint);
        }
    }
}
