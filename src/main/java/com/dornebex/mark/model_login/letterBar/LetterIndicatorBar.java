/*
 * Draws a vertical letter index along the right edge of the view and reports the letter under the
 * finger. onMeasure fixes barRect, drawLetters derives cellHeight from it lazily, and
 * dispatchTouchEvent maps touch Y to a letter slot through that same cellHeight. A press starts
 * startWaveAnimation toward 1, which slides a hint circle in from the right edge; dragging changes
 * selectedIndex and notifies the listener; release animates back to 0 and clears the selection.
 * touchY, selectedIndex and waveProgress are shared by the touch handler, the animator callback
 * and drawHint.
 */
package com.dornebex.mark.model_login.letterBar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.applanga.android.Applanga;
import com.dornebex.frame.R;
import com.dornebex.frame.util.LangUtil;
import com.dornebex.frame.util.TextDrawUtils;
import com.dornebex.frame.util.UnitUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 自定义字母索引条
 */
public class LetterIndicatorBar extends View {
    public Context context;
    public TextPaint textPaint;
    public Paint barPaint;
    public Paint hintPaint;
    public RectF barRect;
    public List<String> letters;
    public int selectTextSize;
    /**
     * Height of one letter slot in px, where 0 means not yet computed; onMeasure resets it to 0
     * and the next drawLetters recomputes it from barRect.
     */
    public float cellHeight = 0.0F;
    public int barWidth;
    /**
     * When non-zero, onMeasure sizes the bar to letters.size() times this value plus padding and
     * centers it; 0 lets the bar fill the view height.
     */
    public float itemHeight;//每个item的高度
    /**
     * Last touch Y in px, set on down and move; drawHint centers the hint circle on it after
     * clamping.
     */
    public int touchY;
    public ValueAnimator animator;
    /**
     * Runs from 0, with the hint circle hidden past the right edge, to 1, with the circle fully
     * slid in; drawHint shows the letter only from 0.9 upwards.
     */
    public float waveProgress;
    public int backgroundColor;
    public int textColor;
    public int textSize;
    public int selectTextColor;
    public int hintTextColor;
    public int hintTextSize;
    public int hintCircleColor;
    public int hintCircleRadius;
    public int waveRadius;
    public int contentPadding;
    public int barPadding;
    /**
     * Is -1 while nothing is selected; it is set from touchIndex during a drag or when the
     * slide-in ends, and cleared on release.
     */
    public int selectedIndex;
    /**
     * Letter slot under the latest touch; it can be negative or past the end when the finger is
     * outside the letters, so every use checks the range first.
     */
    public int touchIndex;
    /**
     * Holds selectedIndex as it was when the current event arrived; comparing it with touchIndex
     * keeps the listener from firing twice for the same letter.
     */
    public int previousIndex;
    public boolean showRussian = true;

    public LetterIndicatorBar(Context context) {
        this(context, null);
    }

    public LetterIndicatorBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndicatorBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Reads the styleable attributes and falls back to the defaults shown, converted from sp or dp
     * to px. A barWidth of 0, which is the default, becomes twice textSize: e.g. 10sp text gives a
     * 20sp-wide bar. The TypedArray is recycled once all values are read.
     */
    public final void initAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LetterIndicatorBar, defStyleAttr, 0);
        backgroundColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libBackgroundColor, Color.parseColor("#00000000"));
        textColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libTextColor, Color.parseColor("#588EFF"));
        textSize = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        selectTextColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libSelectTextColor, Color.parseColor("#588EFF"));
        selectTextSize = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libSelectTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        hintTextColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libHintTextColor, Color.parseColor("#ffffff"));
        hintTextSize = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libHintTextSize, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        hintCircleRadius = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libHintCircleRadius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        hintCircleColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libHintCircleColor, Color.parseColor("#be588EFF"));
        waveRadius = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libWaveRadius, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        contentPadding = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libContentPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        barPadding = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libBarPadding, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        barWidth = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libBarWidth, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        if (barWidth == 0) {
            barWidth = textSize * 2;
        }
        itemHeight = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libItemHeight, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

        typedArray.recycle();
    }

    /**
     * Runs from the constructor, so showRussian still has its field default here; setShowRussian
     * reloads the list afterwards. selectedIndex starts at -1 so no letter is shown in the hint.
     */
    public final void initPaints() {
        // 根据语言显示俄文或英文字母
        if (LangUtil.getLang() == 2 && showRussian) {
            letters = Arrays.asList(Applanga.c(context.getResources(), R.array.letterBarRUValues));
        } else {
            letters = Arrays.asList(Applanga.c(context.getResources(), R.array.letterBarValues));
        }
        textPaint = new TextPaint();
        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        hintPaint = new Paint();
        hintPaint.setAntiAlias(true);
        selectedIndex = -1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        previousIndex = selectedIndex;
        // Takes the offset from the first slot's top, divides it by cellHeight and floors the
        // result, so a touch just above the slots gives -1 instead of 0. E.g. barRect.top 100,
        // contentPadding 4, cellHeight 20 and y 150 give floor(46/20) = 2.
        touchIndex = (int) Math.floor((y - barRect.top - contentPadding) / cellHeight);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Refusing the down event for presses left of the bar, above it or below it leaves
                // the rest of that gesture to other views.
                if (x < barRect.left || y < barRect.top || y > barRect.bottom) {
                    return false;
                }
                touchY = (int) y;
                // No letter is selected on down; the animator callback picks it once the slide-in
                // reaches 1.
                startWaveAnimation(1);
                return true;
            case MotionEvent.ACTION_MOVE:
                touchY = (int) y;
                // Only a change to a valid slot updates the selection and the listener. Dragging
                // within one letter therefore reports it once, and dragging past either end keeps
                // the last letter.
                if (previousIndex != touchIndex && touchIndex >= 0 && touchIndex < letters.size()) {
                    selectedIndex = touchIndex;
                    if (listener != null) {
                        listener.onLetterChanged(letters.get(selectedIndex));
                    }
                }
                // Redraws even when the letter does not change, so the hint circle follows touchY.
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clearing selectedIndex right away hides the hint letter while the circle is
                // still sliding out.
                startWaveAnimation(0);
                selectedIndex = -1;
                return true;
        }

        return true;
    }

    /**
     * Animates waveProgress from its current value to `to` (1 slides the hint circle in, 0 slides
     * it out). Each call replaces the update listener on the same animator, so only one listener
     * is attached at a time.
     */
    public final void startWaveAnimation(float to) {
        if (animator == null) {
            animator = new ValueAnimator();
        }
        // Cancelling the running animation and restarting from the current waveProgress lets a
        // release during the slide-in reverse from where the circle is instead of jumping.
        animator.cancel();
        animator.setFloatValues(waveProgress, to);
        animator.removeAllUpdateListeners();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                waveProgress = (float) animation.getAnimatedValue();
                // Selects only when the animated value equals 1. This covers a press without any
                // move: the letter under the first touch is reported once the circle is fully in.
                if (waveProgress == 1 && previousIndex != touchIndex && touchIndex >= 0 && touchIndex < letters.size()) {
                    selectedIndex = touchIndex;
                    if (listener != null) {
                        listener.onLetterChanged(letters.get(touchIndex));
                    }
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawLetters(canvas);
        drawHint(canvas);
    }

    public final void drawLetters(Canvas canvas) {
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(backgroundColor);
        // A corner radius of half the bar width gives the bar round ends.
        canvas.drawRoundRect(barRect, barWidth / 2f, barWidth / 2f, barPaint);

        // Slot height is the bar height minus both content paddings, divided by the letter count.
        // E.g. a 528 px bar, contentPadding 4 and 26 letters give 520/26 = 20 px per slot.
        if (cellHeight == 0) {
            cellHeight = (barRect.bottom - barRect.top - contentPadding * 2) / letters.size();
        }
        for (int i = 0; i < letters.size(); i++) {
            float centerY = barRect.top + contentPadding + i * cellHeight + cellHeight / 2.0f;
            float baseLineY = TextDrawUtils.getTextBaseLineByCenter(centerY, textPaint, textSize);
            // Paint settings are applied again here because drawHint changes the color and size of
            // the same textPaint.
            textPaint.setColor(textColor);
            textPaint.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float centerX = barRect.left + (barRect.right - barRect.left) / 2.0f;
            canvas.drawText(letters.get(i), centerX, baseLineY, textPaint);
        }
    }

    public final void drawHint(Canvas canvas) {
        // At progress 0 the circle center is one radius past the right edge. At 1 it has moved
        // 2*waveRadius+2*hintCircleRadius to the left, which puts it at width minus
        // hintCircleRadius minus 2*waveRadius. With the default 24dp radius and 20dp wave radius,
        // that is 64dp in from the edge.
        float centerX = getMeasuredWidth() + hintCircleRadius - (2.0f * waveRadius + 2.0f * hintCircleRadius) * waveProgress;

        // 提示圆的纵坐标限制在 30dp 到 390dp 之间
        int circleCenterY = touchY;
        if (touchY < UnitUtil.dip2px(context, 30)) {
            circleCenterY = UnitUtil.dip2px(context, 30);
        }  else if (touchY > UnitUtil.dip2px(context, 390)) {
            circleCenterY = UnitUtil.dip2px(context, 390);
        }

        hintPaint.setStyle(Paint.Style.FILL);
        hintPaint.setColor(hintCircleColor);
        canvas.drawCircle(centerX, circleCenterY, hintCircleRadius, hintPaint);
        // The letter appears only near the end of the slide-in and only while a selection exists.
        if (waveProgress >= 0.9f && selectedIndex != -1) {
            String text = letters.get(selectedIndex);
            float baseLineY = TextDrawUtils.getTextBaseLineByCenter(circleCenterY, textPaint, hintTextSize);
            textPaint.setColor(hintTextColor);
            textPaint.setTextSize(hintTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, centerX, baseLineY, textPaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // barRect is created on the first measure and reused afterwards; touch handling and
        // drawing both read it.
        if (barRect == null) {
            barRect = new RectF();
        }
        // With itemHeight set, the bar is sized to its letters and centered vertically, and top is
        // clamped to 0 when the view is too short. E.g. a measured height of 800, itemHeight 20,
        // 26 letters and contentPadding 4 give height 528 and top 136.
        if (letters.size() != 0 && itemHeight != 0) {
            float height = itemHeight * letters.size() + contentPadding * 2;
            float top = (getMeasuredHeight() - height) / 2;
            if (top <= 0) {
                top = 0;
            }
            barRect.set(getMeasuredWidth() - barWidth - barPadding, barPadding + top, getMeasuredWidth() - barPadding, getMeasuredHeight() - barPadding - top);
        } else {
            barRect.set(getMeasuredWidth() - barWidth - barPadding, barPadding, getMeasuredWidth() - barPadding, getMeasuredHeight() - barPadding);
        }
        // Forces the next draw to recompute the slot height for the new rect.
        cellHeight = 0;
    }

    /**
     * requestLayout leads to onMeasure, which rebuilds barRect and clears cellHeight for the new
     * letter count.
     */
    public void setLetters(List<String> letters) {
        this.letters = letters;
        requestLayout();
    }

    /**
     * Receives the letter text each time the selection changes, during a drag or at the end of the
     * slide-in; it may be null.
     */
    public OnLetterChangeListener listener;

    public void setOnLetterChangeListener(OnLetterChangeListener listener) {
        this.listener = listener;
    }

    public void setShowRussian(boolean showRussian) {
        this.showRussian = showRussian;
        // Picks the letter list the same way initPaints does; setLetters relays out the bar for it.
        setLetters(Arrays.asList(Applanga.c(context.getResources(),
                LangUtil.getLang() == 2 && showRussian ? R.array.letterBarRUValues : R.array.letterBarValues)));
    }

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }
}
