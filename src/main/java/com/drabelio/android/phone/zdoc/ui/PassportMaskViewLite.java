/*
 * Draws the passport scan mask: a portrait capture rectangle in a 315:448 width-to-height ratio, a
 * rounded-rectangle cover path and a frame path with two horizontal rules across it. The cover and
 * frame paths are built from mCaptureRect each time the base class asks for its drawers, and are
 * wrapped with toList. Returning a zero animation delta keeps the inherited scale pulse from
 * moving the frame. The corner marks are taken from mCaptureRect rather than from the inherited
 * rectMaskPoints quad.
 */
package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.drabelio.android.phone.zdoc.ZR;

import java.util.List;

public class PassportMaskViewLite extends ScanLiteMaskView {

    public PassportMaskViewLite(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setColor(normalColor);
    }

    public PassportMaskViewLite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mFramePaint.setColor(normalColor);
    }

    private Path createCoverPath() {
        Path path = new Path();
        path.addRoundRect(mCaptureRect, 7, 7, Path.Direction.CCW);
        return path;
    }

    private Path createFramePath() {
        Path path = new Path();
        path.addRoundRect(mCaptureRect, 7, 7, Path.Direction.CCW);
        // The first rule splits the frame at half its height.
        float y = mCaptureRect.top + mCaptureRect.height() / 2.0f;
        path.moveTo(mCaptureRect.left, y);
        path.lineTo(mCaptureRect.right, y);
        // The second rule sits at 388/448 of the height, so a 448 px tall frame puts it at top +
        // 388.
        y = mCaptureRect.top + mCaptureRect.height() * 388 / 448f;
        path.moveTo(mCaptureRect.left, y);
        path.lineTo(mCaptureRect.right, y);
        return path;
    }

    @Override
    public RectF calcCaptureRect(int canvasW, int canvasH) {
        // Example on a 1000x2000 canvas: left 100, right 900, top 600, and bottom = 600 +
        // 800*448/315 ≈ 1737 after truncation.
        int left = (int) (canvasW * 0.1);
        int right = (int) (canvasW * 0.9);
        int top = (int) (canvasH * 0.3);
        int bottom = (int) (top + canvasW * 0.8 * 448 / 315f); // 448:315
        // If the rectangle would run under the invisible strip at the bottom, the bottom edge is
        // pulled up to leave a 5% margin. The width is then recomputed to keep the 315:448 ratio
        // and centred using the view width, not canvasW.
        if (bottom + getInvisibleHeight() > getHeight()) {
            bottom = (int) (getHeight() - getInvisibleHeight() - canvasH * 0.05); // 下边与手机底边距离为5%
            int height = bottom - top;
            int width = (int) (height * 315 / 448f);
            left = (int) ((getWidth() - width) / 2f);
            right = left + width;
        }

        return new RectF(left, top, right, bottom);
    }


    @Override
    public int calcAnimDelta() {
        // Zero makes the parent's pulse offset every edge by nothing, so the frame stays still.
        return 0;
    }

    @Override
    public void calcCornerPoints(int cornerLineLength) {
        // Computes the rectangle lazily in case this runs before onSizeChanged or onDraw has set
        // it.
        if (mCaptureRect == null) {
            mCaptureRect = calcCaptureRect(getWidth(), getHeight());
        }

        // Twelve points, three per corner, forming an L: an arm end, the corner itself, then the
        // other arm end. The corners run top-left, top-right, bottom-right, bottom-left.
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
        Path path = createFramePath();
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
     * Left empty, so line colour changes are ignored and the frame keeps the normalColor set in
     * the constructors.
     */
    @Override
    public void setLineColor(int lineColor) {

    }

    @Override
    public int getTipsBottomMargin() {
        // Places the tips at 85% of the view height.
        return (int) (getHeight() * 0.85);
    }

    /**
     * Fills the area inside its path with the ZR.color.z_white_50 colour resource. The clip is
     * applied between save and restore, so nothing outside the path is painted and later drawing
     * is not clipped.
     */
    public class MRZMarkDrawer extends AbsMaskDrawer {

        public MRZMarkDrawer(Path path) {
            super(path);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            canvas.clipPath(mPath, Region.Op.INTERSECT);
            canvas.drawColor(ContextCompat.getColor(PassportMaskViewLite.this.getContext(), ZR.color.z_white_50));
            canvas.restore();
        }
    }
}
