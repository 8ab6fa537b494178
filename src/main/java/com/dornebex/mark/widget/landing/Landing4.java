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
 * Last landing page: the blue triangle comes in from the left edge as the pager reaches the page.
 */
public class Landing4 extends View {

    public int side;

    public float offset; // 偏移量

    public float triangleRatio = 2.2f;  // 三角形的 高度/底边的长度 比值

    public Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Landing4(Context context) {
        this(context, null);
    }

    public Landing4(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Landing4(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pathPaint.setColor(context.getColor(R.color.textColorBlue));
        setBackgroundColor(context.getColor(R.color.langing_color_1e2341));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Shown (side 0) or fully scrolled in, the triangle has its full size.
        float progress = side == 0 ? 1f : offset;
        int base = (int) (0.9 * getWidth() * progress);
        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(base, 0);
        path.lineTo(0, base * triangleRatio);
        path.close();
        canvas.drawPath(path, pathPaint);
    }

    public void setOff(float off) {
        this.offset = off;
        invalidate();
    }
}
