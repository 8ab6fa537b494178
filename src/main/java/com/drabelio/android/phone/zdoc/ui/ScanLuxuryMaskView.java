/*
 * Draws the capture rectangle as four separate edge lines, each shortened at both ends by the
 * corner stroke width, over a rounded-rectangle cover. The inherited pulse is disabled with a zero
 * delta. The corner marks and both paths are built from mCaptureRect, which is computed on demand
 * if it is not set yet. Line colour changes are ignored, so the frame keeps normalColor.
 */
package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import java.util.List;

public class ScanLuxuryMaskView extends ScanLiteMaskView {

    public ScanLuxuryMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setColor(normalColor);
    }

    public ScanLuxuryMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFramePaint.setColor(normalColor);
    }

    private Path createCoverPath() {
        Path path = new Path();
        // Corners are rounded with a radius of 7 on both axes.
        path.addRoundRect(mCaptureRect, 7, 7, Path.Direction.CCW);
        return path;
    }

    private Path createLinePath() {
        if (mCaptureRect == null) {
            mCaptureRect = calcCaptureRect(getWidth(), getHeight());
        }
        Path path = new Path();
        // The corner stroke width is converted to pixels and truncated, so a width of 3 at density
        // 2.75 gives 8. This gap is left at every corner of every edge.
        int stokeWidth = (int) (getCornerStokeWidth() * getContext().getResources().getDisplayMetrics().density);
        // Each edge starts with moveTo, making it its own subpath so the edges are not joined
        // across the corners.
        path.moveTo(mCaptureRect.left + stokeWidth, mCaptureRect.top);
        path.lineTo(mCaptureRect.right - stokeWidth, mCaptureRect.top);

        path.moveTo(mCaptureRect.right, mCaptureRect.top + stokeWidth);
        path.lineTo(mCaptureRect.right, mCaptureRect.bottom - stokeWidth);

        path.moveTo(mCaptureRect.right - stokeWidth, mCaptureRect.bottom);
        path.lineTo(mCaptureRect.left + stokeWidth, mCaptureRect.bottom);

        path.moveTo(mCaptureRect.left, mCaptureRect.bottom - stokeWidth);
        path.lineTo(mCaptureRect.left, mCaptureRect.top + stokeWidth);
        return path;
    }


    @Override
    public int calcAnimDelta() {
        // Zero keeps the inherited pulse from moving the frame.
        return 0;
    }

    @Override
    public void calcCornerPoints(int cornerLineLength) {
        if (mCaptureRect == null) {
            mCaptureRect = calcCaptureRect(getWidth(), getHeight());
        }

        // Three points per corner form an L around mCaptureRect, running top-left, top-right,
        // bottom-right, bottom-left.
        float pts[] = new float[]{
                mCaptureRect.left, mCaptureRect.top + cornerLineLength,
                mCaptureRect.left, mCaptureRect.top,
                mCaptureRect.left + cornerLineLength, mCaptureRect.top,

                mCaptureRect.right - cornerLineLength, mCaptureRect.top,
                mCaptureRect.right, mCaptureRect.top,
                mCaptureRect.right, mCaptureRect.top + cornerLineLength,

                mCaptureRect.right, mCaptureRect.bottom - cornerLineLength,
                mCaptureRect.right, mCaptureRect.bottom,
                mCaptureRect.right - cornerLineLength, mCaptureRect.bottom,

                mCaptureRect.left + cornerLineLength, mCaptureRect.bottom,
                mCaptureRect.left, mCaptureRect.bottom,
                mCaptureRect.left, mCaptureRect.bottom - cornerLineLength

        };

        rectCornerPoints = pts;
    }

    @Override
    public List<AbsMaskDrawer> getCoverDrawer(int canvasW, int canvasH) {
        Path coverPath = createCoverPath();
        return toList(new CoverMaskDrawer(coverPath));
    }

    @Override
    public List<AbsMaskDrawer> getFrameDrawer(int canvasW, int canvasH) {
        Path path = createLinePath();
        return toList(new FrameMaskDrawer(path));
    }

    @Override
    public int getLineWidth() {
        return 5;
    }

    @Override
    public int getStokeWidth() {
        return 3;
    }

    /**
     * Left empty, so the frame keeps the normalColor set in the constructors.
     */
    @Override
    public void setLineColor(int lineColor) {

    }


}
