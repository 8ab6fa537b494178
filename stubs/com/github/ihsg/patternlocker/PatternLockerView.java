/* Stand-in for PatternLocker's PatternLockerView (not served by any registry): a 3x3 grid of dots
 * that the finger links into a pattern (cells 0..8, row by row). It draws the dots, the hit dots and
 * the linking lines (red once updateStatus(true) marks the pattern wrong), reports to its
 * OnPatternChangeListener, and clears a finished pattern after a short pause. */
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PatternLockerView extends View {
    private static final int NORMAL = Color.parseColor("#FF8A8F99");
    private static final int HIT = Color.parseColor("#FF2F7BFF");
    private static final int ERROR = Color.parseColor("#FFF2495E");
    private static final long CLEAR_DELAY_MS = 1000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<Integer> hitList = new ArrayList<>();
    private final Runnable autoClear = this::clearHitState;
    private OnPatternChangeListener listener;
    private boolean error;
    private boolean finished;
    private float fingerX = -1, fingerY = -1;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PatternLockerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Marks the shown pattern as wrong (true) or right (false). */
    public void updateStatus(boolean isError) {
        error = isError;
        invalidate();
    }

    public void clearHitState() {
        removeCallbacks(autoClear);
        boolean had = !hitList.isEmpty();
        hitList.clear();
        error = false;
        finished = false;
        fingerX = fingerY = -1;
        invalidate();
        if (had && listener != null) listener.onClear(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = (int) (280 * getResources().getDisplayMetrics().density);
        int w = resolveSize(preferred, widthMeasureSpec);
        int h = resolveSize(preferred, heightMeasureSpec);
        int side = Math.min(w, h);
        setMeasuredDimension(side, side);
    }

    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float cx(int index) {
        return cell() * (index % 3) + cell() / 2;
    }

    private float cy(int index) {
        return cell() * (index / 3) + cell() / 2;
    }

    private float radius() {
        return cell() / 6;
    }

    private int hitAt(float x, float y) {
        for (int i = 0; i < 9; i++) {
            float dx = x - cx(i), dy = y - cy(i);
            if (dx * dx + dy * dy <= radius() * radius() * 4) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                removeCallbacks(autoClear);
                hitList.clear();
                error = false;
                finished = false;
                if (listener != null) listener.onStart(this);
                track(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                track(event);
                return true;
            case MotionEvent.ACTION_UP:
                track(event);
                fingerX = fingerY = -1;
                finished = true;
                invalidate();
                if (!hitList.isEmpty()) {
                    if (listener != null) listener.onComplete(this, new ArrayList<>(hitList));
                    postDelayed(autoClear, CLEAR_DELAY_MS);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearHitState();
                return true;
            default:
                return true;
        }
    }

    private void track(MotionEvent event) {
        fingerX = event.getX();
        fingerY = event.getY();
        int hit = hitAt(fingerX, fingerY);
        if (hit >= 0 && !hitList.contains(hit)) {
            hitList.add(hit);
            if (listener != null) listener.onChange(this, new ArrayList<>(hitList));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int active = error ? ERROR : HIT;
        paint.setStrokeWidth(radius() / 4);
        if (!hitList.isEmpty()) {
            Path path = new Path();
            path.moveTo(cx(hitList.get(0)), cy(hitList.get(0)));
            for (int i = 1; i < hitList.size(); i++) path.lineTo(cx(hitList.get(i)), cy(hitList.get(i)));
            if (!finished && fingerX >= 0) path.lineTo(fingerX, fingerY);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(active);
            canvas.drawPath(path, paint);
        }
        for (int i = 0; i < 9; i++) {
            boolean hit = hitList.contains(i);
            paint.setColor(hit ? active : NORMAL);
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawCircle(cx(i), cy(i), radius(), paint);
            if (hit) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx(i), cy(i), radius() / 3, paint);
            }
        }
    }
}
