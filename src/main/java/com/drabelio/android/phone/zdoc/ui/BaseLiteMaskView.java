/*
 * Abstract scan mask that draws four L-shaped corner marks around the capture rectangle, on top of
 * whatever BaseMaskView draws. Subclasses fill rectCornerPoints in calcCornerPoints.
 * getCornerDrawer converts the corner length from dp to pixels, calls calcCornerPoints, turns the
 * points into one Path with createCornersPath and wraps it in a CornerMaskDrawer, which onDraw
 * strokes with mCornerPaint. initCorner must run before the first draw or highlight switch,
 * because it creates that paint. The highlight switches recolor a paint and invalidate, so the
 * next onDraw repaints in the new color.
 */
package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.drabelio.android.phone.zdoc.R2;
import com.drabelio.android.phone.zdoc.utils.LocationTools;

import java.util.List;

public abstract class BaseLiteMaskView extends BaseMaskView {

    public int normalColor; // 默认状态颜色
    public int highLightColor;
    public int faceHintColor;
    /**
     * Null until initCorner runs; onDraw and switchCornerHighlight both dereference it.
     */
    public Paint mCornerPaint;
    /**
     * createCornersPath reads indices 0 to 23 as twelve x,y pairs, three points per corner, so
     * calcCornerPoints must fill at least 24 entries before any corner is drawn.
     */
    public float[] rectCornerPoints;

    public BaseLiteMaskView(Context context) {
        super(context);
    }

    public BaseLiteMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseLiteMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public RectPointsChangeListener angleCalcListener;

    /**
     * 计算四个角的折线点
     * @param lineWidth 角的长度 单位：px
     */
    public abstract void calcCornerPoints(final int lineWidth);

    /**
     * 角的宽度 单位：dp
     */
    public int getCornerWidth(){
        return 10;
    }

    /**
     * 角的圆角半径 单位：dp
     */
    public int getCornerStokeWidth(){
        return 7;
    }

    /**
     * 角线的画笔宽度 单位 dp
     */
    public int getLineWidth(){
        // The dimension getters return dp. Callers multiply by display density and truncate to
        // int, so at density 1.5 the 4dp line becomes 6px and the 10dp corner becomes 15px.
        return 4;
    }

    @Override
    public RectF calcCaptureRect(int width, int height) {
        return LocationTools.calcCaptureRect(width, height, mFrameLocation);
    }

    public List<AbsMaskDrawer> getCornerDrawer() {
        // Returns null until mCaptureRect is set; onDraw then draws no corners on that pass.
        if (mCaptureRect == null) {
            return null;
        }

        int cornerLength = (int) (getCornerWidth() * this.getContext().getResources().getDisplayMetrics().density);
        calcCornerPoints(cornerLength);

        Path cornerPath = createCornersPath();
        return toList(new CornerMaskDrawer(cornerPath));
    }

    public void initCorner() {
        highLightColor = R2.color.zdoc_line_color_light();
        normalColor = -1;
        faceHintColor = -1;
        mCornerPaint = new Paint(Paint.DITHER_FLAG);
        mCornerPaint.setStyle(Paint.Style.STROKE);
        mCornerPaint.setColor(normalColor);
        mCornerPaint.setAntiAlias(true);
        int lineWidth = (int) (getLineWidth() * getContext().getResources().getDisplayMetrics().density);
        // The 7dp radius feeds CornerPathEffect, which rounds the bend where each corner's two
        // segments meet. At density 2 the stroke is 8px wide and the radius is 14px.
        int strokeWidth = (int) (getCornerStokeWidth() * this.getContext().getResources().getDisplayMetrics().density);
        mCornerPaint.setStrokeWidth(lineWidth);
        CornerPathEffect effect = new CornerPathEffect(strokeWidth);
        mCornerPaint.setPathEffect(effect);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Once mIsDrawn is set and refreshing is not allowed, later draws skip the corners;
        // super.onDraw still runs before this check.
        if(mIsDrawn && !isCanRefresh()){
            return;
        }

        List<AbsMaskDrawer> cornerDrawer = getCornerDrawer();
        if (cornerDrawer != null) {
            for (AbsMaskDrawer each : cornerDrawer) {
                each.draw(canvas, mCornerPaint);
            }
        }
    }


    public void switchCornerHighlight(boolean isHighlight) {
        if (isHighlight) {
            mCornerPaint.setColor(highLightColor);
        } else {
            mCornerPaint.setColor(normalColor);
        }
        // invalidate schedules onDraw, which rebuilds the corner path and strokes it with the
        // recolored paint.
        this.invalidate();
    }

    public void switchFrameHighlight(boolean isHighlight) {
        if (isHighlight) {
            // Recolors BaseMaskView's frame paint rather than mCornerPaint, using the same color
            // pair as the corners.
            mFramePaint.setColor(highLightColor);
        } else {
            mFramePaint.setColor(normalColor);
        }
        this.invalidate();
    }

    public Path createCornersPath() {
        // A moveTo before each corner lifts the pen, so the four L shapes stay separate instead of
        // being joined by lines across the rectangle.
        Path path = new Path();
        path.moveTo(rectCornerPoints[0], rectCornerPoints[1]);
        path.lineTo(rectCornerPoints[2], rectCornerPoints[3]);
        path.lineTo(rectCornerPoints[4], rectCornerPoints[5]);
        path.moveTo(rectCornerPoints[6], rectCornerPoints[7]);
        path.lineTo(rectCornerPoints[8], rectCornerPoints[9]);
        path.lineTo(rectCornerPoints[10], rectCornerPoints[11]);
        path.moveTo(rectCornerPoints[12], rectCornerPoints[13]);
        path.lineTo(rectCornerPoints[14], rectCornerPoints[15]);
        path.lineTo(rectCornerPoints[16], rectCornerPoints[17]);
        path.moveTo(rectCornerPoints[18], rectCornerPoints[19]);
        path.lineTo(rectCornerPoints[20], rectCornerPoints[21]);
        path.lineTo(rectCornerPoints[22], rectCornerPoints[23]);
        return path;
    }


    public class CornerMaskDrawer extends BaseMaskView.AbsMaskDrawer {
        public CornerMaskDrawer(Path originPath) {
            super(originPath);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            canvas.drawPath(mPath, paint);
            canvas.restore();
        }
    }

    /**
     * These return null here, so no cover or frame is drawn unless a subclass overrides them.
     */
    @Override
    public List<BaseMaskView.AbsMaskDrawer> getCoverDrawer(int width, int height) {
        return null;
    }

    @Override
    public List<BaseMaskView.AbsMaskDrawer> getFrameDrawer(int width, int height) {
        return null;
    }

    public void setAngleCalcListener(RectPointsChangeListener angleCalcListener) {
        this.angleCalcListener = angleCalcListener;
    }

    public interface RectPointsChangeListener {
        void onPointsChange(boolean isNeedSerial, float[] rectCornerPoints);
    }
}
