package com.dornebex.mark.widget.landing;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.dornebex.mark.R;

/**
 * Third landing page: the blue triangle of the pages before it, full size while the page is
 * shown, shrinking toward the right edge as the pager moves on to the last page.
 */
public class Landing3 extends View {

    public int side;
    public int position; //页面位置

    public float offset; // 偏移量

    public float triangleRatio = 2.2f;  // 三角形的 高度/底边的长度 比值

    public Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Landing3(Context context) {
        this(context, null);
    }

    public Landing3(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Landing3(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pathPaint.setColor(context.getColor(R.color.textColorBlue));
        setBackgroundColor(context.getColor(R.color.langing_color_1e2341));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Page 2 scrolling in (position 1) grows the triangle; leaving toward page 4 shrinks it.
        float progress = side == 0 ? 1f : position == 1 ? offset : 1f - offset;
        int width = getWidth();
        int base = (int) (0.9 * width * progress);
        Path path = new Path();
        path.moveTo(width - base, 0);
        path.lineTo(width, 0);
        path.lineTo(width, base * triangleRatio);
        path.close();
        canvas.drawPath(path, pathPaint);
    }

    public void setOff(float off) {
        this.offset = off;
        invalidate();
    }
}
