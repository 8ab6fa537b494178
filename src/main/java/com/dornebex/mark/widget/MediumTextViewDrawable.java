/*
 * Medium-typeface text view whose compound drawables can be given explicit sizes and an
 * alternative placement from layout attributes. The constructor reads the sizes and the alignment
 * flag into fields. When the view's size changes, onSizeChanged stores the new size, runs each
 * present drawable through setDrawableBounds and sets them back on the view. Bounds are computed
 * there rather than in the constructor because the top drawable's offset needs viewWidth, which is
 * known only after layout.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

public class MediumTextViewDrawable extends MediumTextView {
    /**
     * Target sizes in pixels; 0 means the drawable's intrinsic size is used instead.
     */
    public int drawableLeftWidth, drawableTopWidth, drawableRightWidth, drawableBottomWidth;
    public int drawableLeftHeight, drawableTopHeight, drawableRightHeight, drawableBottomHeight;
    /**
     * Last size passed to onSizeChanged, 0 until then; viewWidth feeds the top drawable's offset.
     */
    public int viewWidth, viewHeight;
    /**
     * Defaults to true; when false, side drawables move up toward the first text line and the top
     * drawable moves toward the left.
     */
    public boolean isAlignCenter = true;
    public final boolean compoundInitialized;

    public MediumTextViewDrawable(Context context) {
        this(context, null);
    }

    public MediumTextViewDrawable(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MediumTextViewDrawable(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        compoundInitialized = false;
        readAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Missing attributes leave sizes at 0 and alignment centred.
     */
    public final void readAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextViewDrawable);
        drawableLeftWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftWidth, 0);
        drawableTopWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopWidth, 0);
        drawableRightWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightWidth, 0);
        drawableBottomWidth = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomWidth, 0);
        drawableLeftHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableLeftHeight, 0);
        drawableTopHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableTopHeight, 0);
        drawableRightHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableRightHeight, 0);
        drawableBottomHeight = typedArray.getDimensionPixelSize(R.styleable.TextViewDrawable_drawableBottomHeight, 0);
        isAlignCenter = typedArray.getBoolean(R.styleable.TextViewDrawable_isAliganCenter, true);
        //回收TypedArray
        typedArray.recycle();
    }

    // where: 0 left, 1 top, 2 right, 3 bottom
    public final void setDrawableBounds(Drawable drawable, int where, int drawableWidth, int drawableHeight) {

        // A zero size falls back to the drawable's intrinsic size, which Android reports as -1 for
        // drawables that have none.
        if (drawableWidth == 0) {
            drawableWidth = drawable.getIntrinsicWidth();
        }
        if (drawableHeight == 0) {
            drawableHeight = drawable.getIntrinsicHeight();
        }

        // Left and top stay 0 except for the offsets below, so unmodified bounds start at the
        // origin and the view places the drawable as usual.
        int left = 0, top = 0, right, bottom;
        switch (where) {
            case 0:
            case 2:
                if (!isAlignCenter) {
                    // Moves the drawable up from the middle of the text block to the middle of the
                    // first line: line height 40 and 3 lines give top = -60 + 20 = -40; for one
                    // line the offset is 0.
                    top = -(getLineHeight() * getLineCount() / 2) + (getLineHeight() / 2);
                }
                right = drawableWidth;
                bottom = top + drawableHeight;
                break;

            case 1:
                right = drawableWidth;
                bottom = drawableHeight;

                if (!isAlignCenter) {
                    // Shifts the drawable left by half the view width minus half its own width:
                    // viewWidth 300 and width 40 give left = -150 + 20 = -130, right = -90.
                    left = -viewWidth / 2 + right / 2;
                    right = left + right;
                }
                break;

            // Index 3 and any other value get plain size-only bounds.
            default:
                // the bottom drawable uses its configured or intrinsic size
                right = drawableWidth;
                bottom = drawableHeight;
                break;
        }

        drawable.setBounds(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The size is stored before the bounds are computed because setDrawableBounds reads
        // viewWidth.
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;

        //先取出来相应位置的Drawable
        Drawable[] drawables = getCompoundDrawables();

        //修改Drawable的大小
        Drawable drawableLeft = drawables[0];
        Drawable drawableTop = drawables[1];
        Drawable drawableRight = drawables[2];
        Drawable drawableBottom = drawables[3];
        // The array order is left, top, right, bottom; empty slots are skipped and passed back as
        // null.
        if (drawableLeft != null) {
            setDrawableBounds(drawableLeft, 0, drawableLeftWidth, drawableLeftHeight);
        }
        if (drawableTop != null) {
            setDrawableBounds(drawableTop, 1, drawableTopWidth, drawableTopHeight);
        }
        if (drawableRight != null) {
            setDrawableBounds(drawableRight, 2, drawableRightWidth, drawableRightHeight);
        }
        if (drawableBottom != null) {
            setDrawableBounds(drawableBottom, 3, drawableBottomWidth, drawableBottomHeight);
        }

        // setCompoundDrawables相当于只改变drawable的bounds
        setCompoundDrawables(drawableLeft, drawableTop, drawableRight, drawableBottom);
    }

}
