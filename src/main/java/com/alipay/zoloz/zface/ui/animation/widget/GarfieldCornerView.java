/*
 * Draws four rounded corner brackets at the corners of a 337 × 237 frame, scaled by the factor
 * passed from the base view's draw. Each bracket is a path made of a short straight leg, a cubic
 * curve and a second leg. The path is rebuilt on every draw in a static Path and stroked with a
 * shared static Paint, using the base view's scaled stroke width, round caps and fill color. The
 * right and bottom brackets mirror the top-left one, with coordinates taken as 337 or 237 minus
 * the top-left values.
 */
package com.alipay.zoloz.zface.ui.animation.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

public class GarfieldCornerView extends GarfieldBaseView {
    public GarfieldCornerView(Context context) {
        super(context);
    }

    public GarfieldCornerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GarfieldCornerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onRealDraw(Canvas canvas, float apply) {
        // The Paint and Paths are static in CacheForCanvas1, so all instances share them; each is
        // reset before use so that state from an earlier draw or another instance is cleared.
        Paint paint = CacheForCanvas1.paint;
        int fillColor = mPaintFillColor;
        Path stroke1CopyPath = CacheForCanvas1.stroke1CopyPath;
        stroke1CopyPath.reset();
        // The top-left bracket runs from (0, 30.43) up to (0, 11.7), curves to (11.46, 0) and ends
        // at (31.24, 0), all multiplied by apply; at apply 2 the leg starts at y 60.86.
        stroke1CopyPath.moveTo(0, 30.43f * apply);
        stroke1CopyPath.lineTo(0, 11.7f * apply);
        stroke1CopyPath.cubicTo(0, 5.24f * apply, 5.13f * apply, 0, 11.46f * apply, 0);
        stroke1CopyPath.lineTo(31.24f * apply, 0);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(getScaleStrokeWidth());
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(fillColor);
        canvas.drawPath(stroke1CopyPath, paint);
        canvas.restore();


        Path stroke3CopyPath = CacheForCanvas1.stroke3CopyPath;
        stroke3CopyPath.reset();
        // Bottom-left: 206.57 is 237 − 30.43, so this leg mirrors the top one about the frame's
        // horizontal midline.
        stroke3CopyPath.moveTo(0, 206.57f * apply);
        stroke3CopyPath.lineTo(0, 225.3f * apply);
        stroke3CopyPath.cubicTo(0, 231.76f * apply, 5.13f * apply, 237.0f * apply, 11.46f * apply, 237.0f * apply);
        stroke3CopyPath.lineTo(31.24f * apply, 237.0f * apply);
        paint.reset();
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(getScaleStrokeWidth());
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.save();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(fillColor);
        canvas.drawPath(stroke3CopyPath, paint);
        canvas.restore();


        {
            Path stroke5CopyPath = CacheForCanvas1.stroke5CopyPath;
            stroke5CopyPath.reset();
            // Top-right: the x values are 337 minus the top-left ones, for example 305.76 = 337 −
            // 31.24.
            stroke5CopyPath.moveTo(337.0f * apply, 30.43f * apply);
            stroke5CopyPath.lineTo(337.0f * apply, 11.7f * apply);
            stroke5CopyPath.cubicTo(337.0f * apply, 5.24f * apply, 331.87f * apply, 0, 325.54f * apply, 0);
            stroke5CopyPath.lineTo(305.76f * apply, 0);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(getScaleStrokeWidth());
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(fillColor);
            canvas.drawPath(stroke5CopyPath, paint);
            canvas.restore();
        }


        {
            Path stroke7CopyPath = CacheForCanvas1.stroke7CopyPath;
            stroke7CopyPath.reset();
            stroke7CopyPath.moveTo(337.0f * apply, 206.57f * apply);
            stroke7CopyPath.lineTo(337.0f * apply, 225.3f * apply);
            stroke7CopyPath.cubicTo(337.0f * apply, 231.76f * apply, 331.87f * apply, 237.0f * apply, 325.54f * apply, 237.0f * apply);
            stroke7CopyPath.lineTo(305.76f * apply, 237.0f * apply);
            paint.reset();
            paint.setFlags(Paint.ANTI_ALIAS_FLAG);
            paint.setStrokeWidth(getScaleStrokeWidth());
            paint.setStrokeCap(Paint.Cap.ROUND);
            canvas.save();
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(fillColor);
            canvas.drawPath(stroke7CopyPath, paint);
            canvas.restore();
        }
    }

    @Override
    public RectF getOriginalFrame() {
        // The frame being drawn; resizingApply pads it by the stroke width so strokes centred on x
        // 0 and 337 and on y 0 and 237 are not cut at the view's edge.
        return new RectF(0, 0, 337, 237);
    }

    public static class CacheForCanvas1 {
        private static Paint paint = new Paint();
        private static Path stroke1CopyPath = new Path();
        private static RectF stroke3CopyRect = new RectF();
        private static Path stroke3CopyPath = new Path();
        private static Path stroke5CopyPath = new Path();
        private static Path stroke7CopyPath = new Path();

        private CacheForCanvas1() {}
    }
}
