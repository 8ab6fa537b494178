/*
 * Draws a ring of coloured arcs, one per entry of rates, clockwise from the top of the view. Each
 * entry except the last sweeps its fraction of 360 degrees, raised to at least 5 when non-zero,
 * and the last entry takes whatever angle remains so the ring always closes. onSizeChanged sizes a
 * centred square arcBounds from the smaller side, setRate stores new data and invalidates, and
 * onDraw walks the list.
 */
package com.dornebex.mark.model_wallet.widget.RoundRateView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.dornebex.mark.model_wallet.R;

import java.util.ArrayList;

import app.wallet.model.FloatIntPair;
import app.resource.ResourceUtil;

public class RoundRateView extends View {

    /**
     * Starts as the XML roundWidth, but drawRates overwrites it per arc, so after a draw it holds
     * the last arc's 12 dp width, which a later onSizeChanged subtracts for the radius.
     */
    public float strokeWidth;//圆弧宽度
    public float radius;//圆弧半径
    public RectF arcBounds;
    /**
     * Each pair gives a fraction of the circle and, through getIndex, the int passed to
     * Paint.setColor; the last pair's fraction is not read.
     */
    public ArrayList<FloatIntPair> rates;

    public RoundRateView(Context context) {
        this(context, null);
    }

    public RoundRateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoundRateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(context, attrs);
    }

    public final void drawRates(Canvas canvas) {
        if (rates == null || rates.size() == 0) {
            return;
        }

        // -90 is the top of the circle, since Canvas angles start at three o'clock and grow
        // clockwise.
        float currentStart = -90;
        float sweptTotal = 0.0F;
        // Example with fractions 0.5, 0.01 and 0.49: sweeps are 180, then 3.6 raised to 5, then
        // 360 - 185 = 175, starting at -90, 90 and 95.
        for (int i = 0; i < rates.size(); i++) {
            // Covers a draw before onSizeChanged has built the bounds, in which case radius is
            // still 0.
            if (arcBounds == null) {
                updateArcBounds();
            }
            float sweepAngle;
            if (i == rates.size() - 1) {
                // 最后一段取剩余角度，补满整圆
                strokeWidth = ResourceUtil.dpToPx(12);
                sweepAngle = 360.0F - sweptTotal;
            } else {
                strokeWidth = ResourceUtil.dpToPx(8);
                sweepAngle = rates.get(i).getFraction() * 360.0F;
                // 非零占比至少画5度
                if (sweepAngle != 0 && sweepAngle < 5) {
                    sweepAngle = 5;
                }
                // Adds the raised angle, so the last arc shrinks by whatever the 5-degree minimum
                // added earlier.
                sweptTotal += sweepAngle;
            }

            // A new Paint per arc because both colour and stroke width change from entry to entry.
            Paint paint = createPaint(rates.get(i).getIndex(), strokeWidth);
            canvas.drawArc(arcBounds, currentStart, sweepAngle, false, paint);
            // The start angle keeps its fractional part, so each arc begins where the previous one
            // ended.
            currentStart = currentStart + sweepAngle;
        }
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        // obtainStyledAttributes returns a pooled TypedArray, which is why it is recycled as soon
        // as the one dimension is read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundRateView);
        strokeWidth = typedArray.getDimension(R.styleable.RoundRateView_roundWidth, ResourceUtil.dpToPx(8));
        typedArray.recycle();
    }

    /**
     * Integer division centres the square on whole pixels; a 200 x 300 view with radius 81 gives
     * left 19, top 69, right 181, bottom 231.
     */
    public final void updateArcBounds() {
        // arcBounds是一个矩形，用来保存圆弧的位置信息
        arcBounds = new RectF(this.getWidth() / 2 - radius, this.getHeight() / 2 - radius, this.getWidth() / 2 + radius, this.getHeight() / 2 + radius);
    }

    public final Paint createPaint(int color, float strokeWidth){
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);// 设置画笔为空心，于是画圆弧的时候只画圆弧，不画中间的扇形
        paint.setStrokeWidth(strokeWidth);
        return paint;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawRates(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 减去圆弧宽度和14，保证不能因为stroke导致绘图越界
        if (this.getHeight() == 0 || this.getWidth() == 0) {
            return;
        }
        // Example: a 200 x 300 view with strokeWidth 24 gives (200 - 24 - 14) / 2 = 81.
        radius = (Math.min(this.getHeight(), this.getWidth()) - strokeWidth - 14) / 2;
        updateArcBounds();
    }

    /**
     * Keeps the caller's list itself; invalidate schedules onDraw so the ring is redrawn from it.
     */
    public void setRate(ArrayList<FloatIntPair> rate) {
        this.rates = rate;
        invalidate();
    }
}
