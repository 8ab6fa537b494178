package com.dornebex.frame.widget.letterBar;

import app.base.core.util.AppUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.dornebex.frame.R;

import java.util.Arrays;
import java.util.List;

/**
 * 右边字母索引View
 */
public class LetterIndicatorBar extends View {

    public interface OnLetterChangeListener {
        void onLetterChanged(String letter);
    }

    public Context context;
    public List<String> letters;
    public OnLetterChangeListener listener;

    public int textSize, textColor;
    public int selectTextSize, selectTextColor;
    public int hintTextSize, hintTextColor;
    public int hintCircleRadius, hintCircleColor;
    public int touchY;
    public int waveRadius;
    public int contentPadding;
    public int barWidth, barPadding, backgroundColor;

    public Paint barPaint;
    public Paint hintPaint;
    public TextPaint textPaint;
    public RectF barRect;

    public int selectedIndex;
    public int previousIndex, currentIndex;
    public float progress;
    public ValueAnimator animator;

    /**
     * Animates the hint circle in (1) or out (0); the selection is reported once it is fully shown.
     */
    public final void animateProgress(float to) {
        if (animator == null) {
            animator = new ValueAnimator();
        }

        animator.cancel();
        animator.removeAllUpdateListeners();
        // The animation starts from the current progress, so a quick tap reverses it smoothly.
        animator.setFloatValues(progress, to);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                // The selection is reported only when the circle reaches full progress, which
                // covers the first letter touched on ACTION_DOWN.
                if (progress == 1f) {
                    if (previousIndex != currentIndex && currentIndex >= 0 && currentIndex < letters.size()) {
                        selectedIndex = currentIndex;
                        if (listener != null) {
                            listener.onLetterChanged(letters.get(selectedIndex));
                        }
                    }
                }
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float y = event.getY();
        float x = event.getX();
        // The previous selection is captured before the new index is computed, so a change can be
        // detected on each event.
        previousIndex = selectedIndex;
        // Maps y linearly onto the letter list, measured from the view's top and not from
        // barRect.top. For example, y=150 in a 300px bar with 26 letters gives index 13. Values
        // outside the bar can give -1 or a value of at least size, so every use checks the range.
        currentIndex = (int) ((y / (barRect.bottom - barRect.top)) * letters.size());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch that starts left of the bar or outside its vertical span is ignored.
                // Returning false means this view gets no further events for that gesture.
                if (x < barRect.left || y < barRect.top || y > barRect.bottom) {
                    return false;
                }
                touchY = (int) y;
                animateProgress(1.0f);
                return true;
            case MotionEvent.ACTION_MOVE:
                touchY = (int) y;
                // During a drag the listener fires only when the finger crosses into a different
                // letter, not on every move.
                if (previousIndex != currentIndex && currentIndex >= 0 && currentIndex < letters.size()) {
                    selectedIndex = currentIndex;
                    if (listener != null) {
                        listener.onLetterChanged(letters.get(selectedIndex));
                    }
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                animateProgress(0f);
                // Clearing the selection right away hides the hint letter and the highlighted
                // letter while the circle animates out.
                selectedIndex = -1;
                return true;
        }
        return true;
    }

    public LetterIndicatorBar(Context context) {
        this(context, null);
    }

    public LetterIndicatorBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterIndicatorBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        TypedArray typedArray = this.context.obtainStyledAttributes(attrs, R.styleable.LetterIndicatorBar, defStyleAttr, 0);

        backgroundColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libBackgroundColor, Color.parseColor("#00000000"));
        textColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libTextColor, Color.parseColor("#588EFF"));
        textSize = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        selectTextColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libSelectTextColor, Color.parseColor("#588EFF"));
        selectTextSize = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libSelectTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        hintTextColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libHintTextColor, Color.parseColor("#ffffff"));
        hintTextSize = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libHintTextSize,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        hintCircleRadius = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libHintCircleRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        hintCircleColor = typedArray.getColor(R.styleable.LetterIndicatorBar_libHintCircleColor, Color.parseColor("#be588EFF"));
        waveRadius = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libWaveRadius,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()));
        contentPadding = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libContentPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics()));
        barPadding = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libBarPadding,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));
        barWidth = typedArray.getDimensionPixelOffset(R.styleable.LetterIndicatorBar_libBarWidth,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0, getResources().getDisplayMetrics()));

        // A bar width of 0, which is also the default, means the width is derived from the text
        // size. For example, 10sp at density 3 gives 30px text and a 60px bar.
        if (barWidth == 0) {
            barWidth = textSize * 2;
        }

        typedArray.recycle();

        // The default letters come from a string array resource. setLetters can replace them, and
        // drawing and hit-testing use whatever list is current.
        letters = Arrays.asList(this.context.getResources().getStringArray(R.array.letterBarValues));

        textPaint = new TextPaint();

        barPaint = new Paint();
        barPaint.setAntiAlias(true);
        hintPaint = new Paint();
        hintPaint.setAntiAlias(true);

        selectedIndex = -1;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (barRect == null) {
            barRect = new RectF();
        }
        // The bar is pinned to the right edge, inset by barPadding on every side. The rest of the
        // view's width is free space for the hint circle.
        float left = getMeasuredWidth() - barWidth - barPadding;
        float top = barPadding;
        float right = getMeasuredWidth() - barPadding;
        float bottom = getMeasuredHeight() - barPadding;
        barRect.set(left, top, right, bottom);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(backgroundColor);
        canvas.drawRoundRect(barRect, barWidth / 2f, barWidth / 2f, barPaint);

        float singleItemHeight = (barRect.bottom - barRect.top - contentPadding * 2) / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            float y = singleItemHeight * i + singleItemHeight / 2f + barRect.top + contentPadding;
            y = AppUtils.getBaselineForSize(y, textPaint, textSize);
            textPaint.setColor(textColor);
            textPaint.setTextSize(textSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            float x = barRect.left + (barRect.right - barRect.left) / 2f;
            canvas.drawText(letters.get(i), x, y, textPaint);
        }


        // The circle's centre x is placed just beyond the view's right edge when progress is 0. At
        // progress 1 it has moved left by the circle's diameter plus twice waveRadius. The
        // variable holds an x position despite its name.
        float hintCircleYPos = getMeasuredWidth() + hintCircleRadius - (hintCircleRadius * 2 + waveRadius * 2) * progress;

        hintPaint.setStyle(Paint.Style.FILL);

        hintPaint.setColor(hintCircleColor);
        // The circle follows the finger vertically using the last touchY.
        canvas.drawCircle(hintCircleYPos, touchY, hintCircleRadius, hintPaint);

        // The hint letter is drawn only when the circle is almost fully shown and a letter is
        // selected.
        if (progress >= 0.9f && selectedIndex != -1) {
            String hint = letters.get(selectedIndex);
            float hintTextY = AppUtils.getBaselineForSize(touchY, textPaint, hintTextSize);
            textPaint.setColor(hintTextColor);
            textPaint.setTextSize(hintTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(hint, hintCircleYPos, hintTextY, textPaint);
        }

        if (selectedIndex != -1) {
            textPaint.setColor(selectTextColor);
            textPaint.setTextSize(selectTextSize);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // The selected letter's row height is computed with contentPadding*2, as are the plain
            // letters. Changing either formula shifts the two sets of letters relative to each other.
            float itemHeight = (barRect.bottom - barRect.top - contentPadding * 2) / letters.size();
            float y = barRect.top + contentPadding + itemHeight * selectedIndex + itemHeight / 2f;
            y = AppUtils.getBaselineForSize(y, textPaint, textSize);
            float x = barRect.left + (barRect.right - barRect.left) / 2f;
            canvas.drawText(letters.get(selectedIndex), x, y, textPaint);
        }
    }


    public void setLetters(List<String> letters) {
        this.letters = letters;
        invalidate();
    }


    public void setOnLetterChangeListener(OnLetterChangeListener l) {
        this.listener = l;
    }

}
