/*
 * Mask view whose capture rectangle is crossed by a horizontal line at 75% of its height. The
 * frame drawer strokes that line together with the rounded outline. The cover drawers add a
 * CoverMaskDrawer over the rounded rectangle and an MRZMarkDrawer that fills the lower quarter
 * with ZR.color.z_white_50. calcCornerPoints lays out the four L-shaped corners for the inherited
 * corner drawing. setLineColor is overridden to do nothing, and the animation delta is 0.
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

public class MRZMaskViewLite extends ScanLiteMaskView {
    public static final float ROUND_CORNER=7;
    /**
     * addRoundRect reads these eight values as x,y radius pairs for the four corners. All eight
     * are 7, so every corner gets the same radius, applied as raw path units with no dp
     * conversion.
     */
    public static final float BOTTOM_RADII[] = {ROUND_CORNER,ROUND_CORNER,ROUND_CORNER,ROUND_CORNER,ROUND_CORNER,ROUND_CORNER,ROUND_CORNER,ROUND_CORNER};


    public MRZMaskViewLite(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The frame paint starts in normalColor, the same color that switchFrameHighlight(false)
        // restores.
        mFramePaint.setColor(normalColor);
    }

    public MRZMaskViewLite(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setColor(normalColor);
    }

    @Override
    public void setLineColor(int color){

    }


    @Override
    public List<AbsMaskDrawer> getFrameDrawer(int width, int height) {
        return toList(new FrameMaskDrawer(createFramePath()));
    }

    @Override
    public List<AbsMaskDrawer> getCoverDrawer(int width, int height) {
        return toList(new CoverMaskDrawer(createPath()),
                new MRZMarkDrawer(createWriteCoverPath())
        );
    }

    @Override
    public int calcAnimDelta() {
        return 0;
    }

    private Path createFramePath() {
        Path path = new Path();
        // With a capture rect top of 100 and height of 400, the line is drawn at y = 400.
        float centerYHint = mCaptureRect.top + mCaptureRect.height() * 0.75f;
        path.moveTo(mCaptureRect.left, centerYHint);
        path.lineTo(mCaptureRect.right, centerYHint);
        // The outline is added to the same path after the line, so one stroke draws both.
        path.addRoundRect(mCaptureRect,BOTTOM_RADII,Path.Direction.CCW);
        return path;
    }

    private Path createPath() {
        Path path = new Path();
        path.addRoundRect(mCaptureRect,BOTTOM_RADII,Path.Direction.CCW);
        return path;
    }

    private Path createWriteCoverPath() {
        RectF markRect = new RectF(mCaptureRect);
        // Only the top edge moves: with top 100 and height 400, markRect runs from 400 to the
        // unchanged bottom at 500.
        markRect.top += markRect.height() * 0.75f;
        Path path = new Path();
        path.addRoundRect(markRect,BOTTOM_RADII,Path.Direction.CCW);
        return path;

    }

    @Override
    public int getLineWidth(){
        return 5;
    }

    @Override
    public int getStokeWidth(){
        return 3;
    }

    @Override
    public void calcCornerPoints(final int lineWidth) {

        // If the rectangle has not been computed yet, it is derived from the current view size and
        // stored for later draws.
        if(mCaptureRect == null){
            mCaptureRect = calcCaptureRect(this.getWidth(),this.getHeight());
        }
        float leftTopXMin = mCaptureRect.left;
        float leftTopYMin = mCaptureRect.top;
        float leftTopXMax = mCaptureRect.left + lineWidth;
        float leftTopYMax = mCaptureRect.top + lineWidth;

        float rightTopXMax = mCaptureRect.right - lineWidth;
        float rightTopX = mCaptureRect.right;
        float rightTopY = mCaptureRect.top;
        float rightTopYMax = mCaptureRect.top + lineWidth;

        float rightBottomXMax = mCaptureRect.right - lineWidth;
        float rightBottomYMax = mCaptureRect.bottom - lineWidth;
        float rightBottomX = mCaptureRect.right;
        float rightBottomY = mCaptureRect.bottom;

        float leftBottomXMax = mCaptureRect.left + lineWidth;
        float leftBottomY = mCaptureRect.bottom;
        float leftBottomX = mCaptureRect.left;
        float leftBottomYMax = mCaptureRect.bottom - lineWidth;

        // Within each corner, the middle point is the rectangle corner itself and the outer two
        // lie lineWidth away along each edge. With left 50, top 100 and lineWidth 30, the left-top
        // corner is (50,130), (50,100), (80,100).
        rectCornerPoints = new float[] {
                //左上 3个点
                leftTopXMin, leftTopYMax, leftTopXMin, leftTopYMin, leftTopXMax, leftTopYMin,
                // 右上 3个点
                rightTopXMax, rightTopY, rightTopX, rightTopY, rightTopX, rightTopYMax,
                // 右下 3个点
                rightBottomX, rightBottomYMax, rightBottomX, rightBottomY, rightBottomXMax, rightBottomY,
                // 左下 3个点
                leftBottomXMax, leftBottomY, leftBottomX, leftBottomY, leftBottomX, leftBottomYMax};
    }

    public class MRZMarkDrawer extends AbsMaskDrawer {
        public MRZMarkDrawer(Path originPath) {
            super(originPath);
        }

        @Override
        public void draw(Canvas canvas, Paint paint) {
            canvas.save();
            // Clipping to the mark path confines drawColor to the lower band; save and restore
            // undo the clip for later drawers.
            canvas.clipPath(mPath, Region.Op.INTERSECT);
            canvas.drawColor(ContextCompat.getColor(getContext(), ZR.color.z_white_50));
            canvas.restore();
        }
    }

}
