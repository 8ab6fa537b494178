package com.dornebex.mark.widget.scrollingpagerindicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A row of page dots under a ViewPager2: one dot per page, the current page's dot darker.
 */
public class ScrollingPagerIndicator extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotSize;
    private final float dotSpacing;
    private int count;
    private int current;

    public ScrollingPagerIndicator(Context context) {
        this(context, null);
    }

    public ScrollingPagerIndicator(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollingPagerIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        dotSize = 6 * density;
        dotSpacing = 6 * density;
    }

    public void attachToPager(final ViewPager2 pager) {
        RecyclerView.Adapter<?> adapter = pager.getAdapter();
        count = adapter == null ? 0 : adapter.getItemCount();
        current = pager.getCurrentItem();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                RecyclerView.Adapter<?> a = pager.getAdapter();
                count = a == null ? 0 : a.getItemCount();
                current = position;
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (count * dotSize + Math.max(0, count - 1) * dotSpacing);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize((int) dotSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float total = count * dotSize + Math.max(0, count - 1) * dotSpacing;
        float x = (getWidth() - total) / 2 + dotSize / 2;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == current ? Color.DKGRAY : Color.LTGRAY);
            canvas.drawCircle(x, y, dotSize / 2, paint);
            x += dotSize + dotSpacing;
        }
    }
}
