/*
 * Draws a single dashed line through the middle of the view: across its width when horizontal, or
 * down its height otherwise. The two-argument constructor reads dash gap, length, thickness, color
 * and orientation from XML attributes and builds the Paint. The one-argument constructor delegates
 * to it with no attributes, so the defaults apply. setBgColor changes the line's color, not the
 * view background, and redraws.
 */
package com.dornebex.mark.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class DividerView extends View {
    public final Paint paint;
    /**
     * onDraw treats any orientation other than ORIENTATION_HORIZONTAL as vertical.
     */
    public static int ORIENTATION_HORIZONTAL = 0;
    public static int ORIENTATION_VERTICAL = 1;
    public int orientation;

    public DividerView(Context context) {
        this(context, null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // Placing the line at half the height centres the stroke. For example, a 6 px tall
            // view with a 3 px thickness draws it at y = 3.
            final float y = getHeight() * 0.5f;
            canvas.drawLine(0, y, getWidth(), y, paint);
        } else {
            final float x = getWidth() * 0.5f;
            canvas.drawLine(x, 0, x, getHeight(), paint);
        }
    }

    public void setBgColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final Resources.Theme theme = context.getTheme();
        // These pixel defaults are used when the matching attribute is absent.
        int dashThickness = 3;
        int dashLength = 5;
        int dashGap = 5;
        int color = 0xFF000000;
        TypedArray styledAttributes = theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0);

        try {
            dashGap = styledAttributes.getDimensionPixelSize(R.styleable.DividerView_dashGap, dashGap);
            dashLength = styledAttributes.getDimensionPixelSize(R.styleable.DividerView_dashLength, dashLength);
            dashThickness = styledAttributes.getDimensionPixelSize(R.styleable.DividerView_dashThickness, dashThickness);
            color = styledAttributes.getColor(R.styleable.DividerView_divider_line_color, color);
            orientation = styledAttributes.getInt(R.styleable.DividerView_divider_orientation, ORIENTATION_HORIZONTAL);
        } finally {
            styledAttributes.recycle();
        }

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        // The dash effect applies to stroked lines, so the paint must use STROKE style.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dashThickness);
        // The first interval is drawn and the second is skipped, so dashLength sets the drawn
        // length and dashGap sets the space between dashes.
        paint.setPathEffect(new DashPathEffect(new float[]{dashLength, dashGap}, 0));
    }
}
