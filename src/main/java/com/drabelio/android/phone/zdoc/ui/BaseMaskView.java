package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The document scan mask: a cover over the preview outside the capture rect and a frame along
 * it, each drawn by the drawers that a subclass gives for the current size.
 */
public abstract class BaseMaskView extends View {

    /** The capture rect in view pixels; null until a subclass computes it. */
    public RectF mCaptureRect;
    /** The frame's normalized bounds (left, top, right, bottom in 0..1), or null for the default. */
    public float[] mFrameLocation;
    /** Where the tips sit before a capture rect exists, as a fraction of the view height. */
    public float mBottomMargin = 0.15f;
    public Paint mCoverPaint;
    public Paint mFramePaint;
    /** Set once the mask has been drawn for good; the views then stop repainting it. */
    public boolean mIsDrawn;

    public BaseMaskView(Context context) {
        super(context);
        init(context, null);
    }

    public BaseMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public BaseMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public void init(Context context, AttributeSet attr) {
        float density = context.getResources().getDisplayMetrics().density;
        mCoverPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCoverPaint.setStyle(Paint.Style.FILL);
        mCoverPaint.setColor(0x99000000);
        mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setColor(-1);
        mFramePaint.setStrokeWidth(getStokeWidth() * density);
    }

    public RectF getCaptureRect() {
        return mCaptureRect;
    }

    /** The capture rect for a view of this size. */
    public abstract RectF calcCaptureRect(int width, int height);

    public abstract List<AbsMaskDrawer> getCoverDrawer(int width, int height);

    public abstract List<AbsMaskDrawer> getFrameDrawer(int width, int height);

    /** Whether a mask that has been drawn for good may still be repainted. */
    public boolean isCanRefresh() {
        return true;
    }

    /** The frame's stroke width, in dp. */
    public int getStokeWidth() {
        return 2;
    }

    /** The band at the bottom that the controls cover, in pixels. */
    public int getInvisibleHeight() {
        return 0;
    }

    /** Where the tips sit, in pixels from the top. */
    public int getTipsBottomMargin() {
        return (int) (getHeight() * (1 - mBottomMargin));
    }

    public void setLineColor(int lineColor) {
        mFramePaint.setColor(lineColor);
        invalidate();
    }

    public void setMaskColor(int color) {
        mCoverPaint.setColor(color);
        invalidate();
    }

    public List<AbsMaskDrawer> toList(AbsMaskDrawer... drawers) {
        return new ArrayList<>(Arrays.asList(drawers));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mCaptureRect == null) {
            mCaptureRect = calcCaptureRect(getWidth(), getHeight());
        }
        List<AbsMaskDrawer> cover = getCoverDrawer(getWidth(), getHeight());
        if (cover != null) {
            for (AbsMaskDrawer each : cover) {
                each.draw(canvas, mCoverPaint);
            }
        }
        List<AbsMaskDrawer> frame = getFrameDrawer(getWidth(), getHeight());
        if (frame != null) {
            for (AbsMaskDrawer each : frame) {
                each.draw(canvas, mFramePaint);
            }
        }
    }

    /** Draws one part of the mask along its path. */
    public abstract static class AbsMaskDrawer {
        public Path mPath;

        public AbsMaskDrawer(Path originPath) {
            mPath = originPath;
        }

        public abstract void draw(Canvas canvas, Paint paint);
    }

    /** Fills the area that the path encloses: the cover around the capture rect. */
    public class CoverMaskDrawer extends AbsMaskDrawer {
        public CoverMaskDrawer(Path originPath) {
            super(originPath);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.drawPath(mPath, paint);
        }
    }

    /** Strokes the path: the frame along the capture rect. */
    public class FrameMaskDrawer extends AbsMaskDrawer {
        public FrameMaskDrawer(Path originPath) {
            super(originPath);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.drawPath(mPath, paint);
        }
    }
}
