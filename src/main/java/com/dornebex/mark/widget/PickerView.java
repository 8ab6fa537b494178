/*
 * Vertical wheel picker that draws a list of strings around a centered item, fading and shifting
 * neighbors by their distance from the center. Dragging changes offset. Each time offset passes
 * half of the 112px item step, the selection moves by one: loop mode rotates the list, otherwise
 * currentIndex changes. On release a Timer fires every 10 ms into a Handler that moves offset
 * toward zero by SPEED per tick, then reports the centered item to OnSelectListener. The timer is
 * cancelled on detach and created again when needed.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {

    public static final float MARGIN_ALPHA = 2.8f;
    /**
     * Pixels offset moves toward zero on each easing tick.
     */
    public static final float SPEED = 10;

    public List<String> items;
    public final float edgeGap = 40f;
    public final float maxAlpha = 255f;
    /**
     * Alpha runs from this floor, for items far from center, up to maxAlpha for an item at the
     * center.
     */
    public float minAlpha = 120f;
    /**
     * This value has no alpha byte. The alpha set in drawItem before each draw is what makes side
     * text visible.
     */
    public final int sideColor = 0xA5A8B6;
    public float lastY;
    /**
     * Vertical drag displacement of the center item, in pixels. Recentering by 112 keeps it near
     * ±56 during a drag, except at a non-loop edge.
     */
    public float offset = 0f;
    /**
     * In loop mode the list is rotated instead, so this index stays put and different items pass
     * through it.
     */
    public int currentIndex;
    public int viewHeight;
    public Paint centerPaint;
    public Paint sidePaint;
    public int viewWidth;
    public OnSelectListener onSelectListener;
    public boolean measured = false;
    public boolean loop = true;
    public Timer timer;
    public HandlerTimerTask scrollTask;

    public PickerView(Context context) {
        super(context);
        initPaints();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.PickerView);
        loop = ta.getBoolean(R.styleable.PickerView_isLoop, loop);
        ta.recycle();
        initPaints();
    }

    // Eases the offset back to zero step by step, then reports the selection
    public Handler updateHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Example: offset 35 becomes 25, then 15, then 5. Since |5| < 10 it snaps to 0 and the
            // selection is reported. The sign factor makes the step work in either direction.
            if (Math.abs(offset) < SPEED) {
                offset = 0;
                // Only the first tick that reaches zero while a task is active reports. Ticks
                // already queued after the cancel just redraw.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    performSelect();
                }
            } else
                offset -= offset / Math.abs(offset) * SPEED;

            invalidate();
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Eases back an offset left by a scroll that a detach cut short.
        handleUp();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // handleUp creates a new Timer if this one has been discarded.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        scrollTask = null;
    }

    public boolean touchEnabled = true;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With touch disabled, every event is refused and the wheel cannot be dragged.
        if (touchEnabled) {
            return super.dispatchTouchEvent(event);
        }
        return false;
    }

    public final void initPaints() {
        timer = new Timer();
        items = new ArrayList<>();

        centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setTextAlign(Paint.Align.CENTER);
        centerPaint.setColor(getResources().getColor(R.color.textColorLBDark));

        sidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        sidePaint.setStyle(Paint.Style.FILL);
        sidePaint.setTextAlign(Paint.Align.CENTER);
        sidePaint.setColor(sideColor);

        // The font asset is loaded for each new picker instead of using BoldTextView's cache.
        Typeface tf = Typeface.createFromAsset(getResources().getAssets(), "Dornebex-Bold.otf");
        sidePaint.setTypeface(tf);
        centerPaint.setTypeface(tf);
    }

    /**
     * Moves the first item to the end, shifting every item up one slot. It requires a non-empty
     * list and does nothing outside loop mode.
     */
    public final void rotateForward() {
        if (loop) {
            String first = items.get(0);
            items.remove(0);
            items.add(first);
        }
    }

    /**
     * Moves the last item to the front, shifting every item down one slot. The same preconditions
     * apply.
     */
    public final void rotateBackward() {
        if (loop) {
            String last = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, last);
        }
    }

    public final float getScaleRatio(float page, float offset) {
        // 1 minus the squared fraction of a page, clamped at 0. Example: with page 100 and offset
        // 50 the ratio is 0.75, and any distance of 100 or more gives 0.
        float ratio = (float) (1 - Math.pow(offset / page, 2));
        return ratio < 0 ? 0 : ratio;
    }

    public final void drawCenterItems(Canvas canvas) {
        // The page is a quarter of the view height. Alpha = 120 + 135 × ratio, so a ratio of 0.75
        // gives 221.
        float radio = getScaleRatio(viewHeight / 4f, offset);
        centerPaint.setTextSize(54);
        centerPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * radio));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + offset);
        Paint.FontMetricsInt fm = centerPaint.getFontMetricsInt();
        // FontMetrics top is negative and bottom positive, so subtracting their midpoint centers
        // the glyphs on y.
        float baseline = (float) (y - (fm.bottom / 2.0 + fm.top / 2.0));
        canvas.drawText(items.get(currentIndex), x, baseline, centerPaint);
        // At most one item is drawn above the center, while the loop below draws every later item
        // in the list.
        if (currentIndex - 1 >= 0) {
            drawItem(canvas, 1, -1);
        }
        for (int i = 1; currentIndex + i < items.size(); i++) {
            drawItem(canvas, i, 1);
        }
    }

    public final void drawItem(Canvas canvas, int i, int direction) {
        float off;
        // The first neighbor sits 112px from center. Further ones sit at i × 92.4, giving 184.8
        // and 277.2 for the second and third.
        if (i == 1) {
            off = (i * 112f + direction * offset);
        } else {
            off = (i * 92.4f + direction * offset);
        }
        float radio = getScaleRatio(viewHeight / 4f, off);
        sidePaint.setTextSize(48);
        sidePaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * radio));
        float y = (float) (viewHeight / 2.0 + direction * off);
        Paint.FontMetricsInt fm = sidePaint.getFontMetricsInt();
        float baseline = (float) (y - (fm.bottom / 2.0 + fm.top / 2.0));
        String item = items.get(currentIndex + direction * i);
        canvas.drawText(item, (float) (viewWidth / 2.0), baseline, sidePaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn before the first measure or when the list is empty.
        if (!measured || items.size() <= 0) {
            return;
        }
        drawCenterItems(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        measured = true;
        invalidate();
    }

    /**
     * Stopping the easing task lets the finger take over mid-animation. offset is kept, so the
     * drag continues from where the wheel is.
     */
    public final void handleDown(MotionEvent event) {
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastY = event.getY();
    }

    public final void handleUp() {
        // A release with no real displacement neither animates nor calls performSelect, so a plain
        // tap reports nothing.
        if (Math.abs(offset) < 0.0001) {
            offset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        if (timer == null) {
            timer = new Timer();
        }
        scrollTask = new HandlerTimerTask(updateHandler);
        // TimerTask runs on the timer's thread, so each tick is handed to updateHandler to change
        // offset and redraw on the handler's thread.
        timer.schedule(scrollTask, 0, 10);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                handleDown(event);
                break;

            case MotionEvent.ACTION_MOVE:
                // Example: offset reaching 60 moves the selection by one item and leaves offset at
                // -52, so the item under the finger stays in place.
                offset += event.getY() - lastY;
                if (offset > 56f) {
                    // At the first item without looping, offset keeps growing with the drag and is
                    // eased back on release.
                    if (!loop && currentIndex == 0) {
                        lastY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) {
                        currentIndex--;
                    }
                    rotateBackward();
                    offset -= 112;
                } else if (offset < -56f) {
                    // This bound is checked in loop mode too, where centering from setSelected
                    // usually keeps currentIndex away from the end.
                    if (currentIndex == items.size() - 1) {
                        lastY = event.getY();
                        invalidate();
                        return true;
                    }
                    if (!loop) {
                        currentIndex++;
                    }
                    rotateForward();
                    offset += 112;
                }
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handleUp();
                break;
        }

        // Every event is consumed so the picker keeps receiving the rest of the gesture.
        return true;
    }

    public void performSelect() {
        // Reports the item at currentIndex, which in loop mode is whatever rotation has moved
        // there.
        if (onSelectListener != null && items != null && !items.isEmpty())
            onSelectListener.onSelect(items.get(currentIndex));
    }

    public void setData(List<String> items) {
        // The caller's list is kept as is and rotation mutates it in loop mode, so it must be
        // modifiable.
        this.items = items;
        // The index resets to 0 without centering. In loop mode setSelected is what moves the
        // selection to the middle.
        currentIndex = 0;
        invalidate();
    }

    public int getSelectedIndex() {
        return currentIndex;
    }

    public void setIsLoop(boolean isLoop) {
        loop = isLoop;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    public void setSelected(int position) {
        // In loop mode the list is rotated so the chosen item lands at index size / 2. Example:
        // with 10 items and position 7, two forward rotations move it to index 5. With position 2,
        // three backward rotations do the same.
        currentIndex = position;
        if (loop) {
            if (items.size() / 2 - currentIndex < 0) {
                for (int i = 0, len = -(items.size() / 2 - currentIndex); i < len; i++) {
                    rotateForward();
                    currentIndex--;
                }
            } else if (items.size() / 2 - currentIndex > 0) {
                for (int i = 0, len = items.size() / 2 - currentIndex; i < len; i++) {
                    rotateBackward();
                    currentIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String item) {
        // The first equal item is selected. With no match, the selection is left unchanged.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).equals(item)) {
                setSelected(i);
                return;
            }
        }
    }

    public interface OnSelectListener {
        void onSelect(String text);
    }

    /**
     * Connects the Timer thread to the view's Handler by posting one empty message per run.
     */
    public static class HandlerTimerTask extends TimerTask {

        public Handler handler;

        public HandlerTimerTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }

    }
}
