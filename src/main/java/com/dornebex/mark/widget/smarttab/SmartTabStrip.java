package com.dornebex.mark.widget.smarttab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import app.animation.EasingCurve;

/**
 * The row of tab views inside the smart tab layouts. It draws the selected tab's indicator under
 * it, moving with the pager's scroll offset, and the dividers between tabs when colours are set.
 */
public class SmartTabStrip extends LinearLayout {

    public final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final float indicatorThickness;
    public final float dividerThickness;
    public int[] indicatorColors = {0xFF33B5E5};
    public int[] dividerColors = {};
    public EasingCurve indicationInterpolator = EasingCurve.LINEAR;
    public int selectedPosition;
    public float selectionOffset;

    public SmartTabStrip(Context context, AttributeSet attrs) {
        super(context);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        indicatorThickness = 2 * density;
        dividerThickness = density;
    }

    /** Tab widths are never centred on the indicator here. */
    public boolean isIndicatorAlwaysInCenter() {
        return false;
    }

    public void onViewPagerPageChanged(int position, float positionOffset) {
        selectedPosition = position;
        selectionOffset = positionOffset;
        invalidate();
    }

    public void setSelectedIndicatorColors(@ColorInt int... colors) {
        indicatorColors = colors;
        invalidate();
    }

    public void setDividerColors(@ColorInt int... colors) {
        dividerColors = colors;
        invalidate();
    }

    public void setIndicationInterpolator(EasingCurve interpolator) {
        indicationInterpolator = interpolator;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0 || selectedPosition < 0 || selectedPosition >= count) return;
        int height = getHeight();
        if (dividerColors.length > 0) {
            for (int i = 0; i < count - 1; i++) {
                View child = getChildAt(i);
                dividerPaint.setColor(dividerColors[i % dividerColors.length]);
                canvas.drawRect(child.getRight(), height / 4f, child.getRight() + dividerThickness,
                        height * 3 / 4f, dividerPaint);
            }
        }
        View selected = getChildAt(selectedPosition);
        float left = selected.getLeft();
        float right = selected.getRight();
        if (selectionOffset > 0f && selectedPosition < count - 1) {
            View next = getChildAt(selectedPosition + 1);
            float leftOffset = indicationInterpolator.getLeftEdge(selectionOffset);
            float rightOffset = indicationInterpolator.getRightEdge(selectionOffset);
            left = leftOffset * next.getLeft() + (1f - leftOffset) * left;
            right = rightOffset * next.getRight() + (1f - rightOffset) * right;
        }
        indicatorPaint.setColor(indicatorColors[selectedPosition % indicatorColors.length]);
        canvas.drawRect(left, height - indicatorThickness, right, height, indicatorPaint);
    }
}
