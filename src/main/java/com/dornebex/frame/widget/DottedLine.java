/*
 * Draws one dashed line through the middle of the view, horizontal by default or vertical when the
 * orientation attribute is not 0. Each constructor reads the styled attributes into fields first
 * and then builds a single Paint from them, so the paint reflects the XML values. onDraw only
 * reuses that paint and the current view size. Software layering is switched on in the
 * constructors before any drawing happens.
 */
package com.dornebex.frame.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dornebex.frame.R;

public class DottedLine extends View {

    /**
     * Values compared against the dottedLineOrientation attribute in onDraw; any value other than
     * 0 draws a vertical line.
     */
    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;

    private int dashLength;      // 破折号长度
    private int dashWidth;       // 破折号宽度
    private int dashGap;         // 破折号间隙
    private int lineColor;
    private int orientation;
    private Paint paint;
    private Context context;

    public DottedLine(Context context) {
        this(context, null);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public DottedLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        initAttrs(attrs);
        initPaint();
    }

    private void initAttrs(AttributeSet attrs) {
        // The defaults of 5, 2 and 5 are raw pixels, not dp, because getDimensionPixelSize returns
        // a supplied default without converting it.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DottedLine);
        dashLength = typedArray.getDimensionPixelSize(R.styleable.DottedLine_dottedDashLength, 5);
        dashWidth = typedArray.getDimensionPixelSize(R.styleable.DottedLine_dottedLineWidth, 2);
        dashGap = typedArray.getDimensionPixelSize(R.styleable.DottedLine_dottedDashGap, 5);
        lineColor = typedArray.getColor(R.styleable.DottedLine_dottedLineColor, Color.GRAY);
        orientation = typedArray.getInt(R.styleable.DottedLine_dottedLineOrientation, ORIENTATION_HORIZONTAL);
        typedArray.recycle();
    }

    /**
     * The dash array alternates dashLength drawn pixels with dashGap blank pixels from phase 0,
     * for example 5 on and 5 off; the stroke width sets how thick each dash is.
     */
    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        // 描边
        paint.setStyle(Paint.Style.STROKE);
        // 线宽
        paint.setStrokeWidth(dashWidth);
        // 虚线（实线长度、虚线空白长度、偏移量）
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Horizontal lines span the full width at half the height, so a 200x10 view draws from
        // (0,5) to (200,5); vertical lines span the full height at half the width.
        if (orientation == ORIENTATION_HORIZONTAL) {
            float center = getHeight() * 0.5f;
            canvas.drawLine(0, center, getWidth(), center, paint);
        } else {
            float center = getWidth() * 0.5f;
            canvas.drawLine(center, 0, center, getHeight(), paint);
        }
    }

    /**
     * Only the paint colour is changed here; invalidate schedules a redraw so the new colour shows
     * on the next onDraw.
     */
    public void setLineColor(int lineColor) {
        paint.setColor(lineColor);
        invalidate();
    }

}
