/*
 * Draws the document scanning overlay: a dimmed cover with a four-sided window, four edge lines
 * that can each be highlighted, and optional icon hints inside the frame. Each onDraw recomputes
 * the capture rect, then calc8Point turns it into four corner points. When mScanAngle is non-zero
 * it tilts them with a Camera perspective rotation around the X or Y axis, then rescales and
 * recenters the result. The cover path, the edge lines and the icon placement all read the
 * rectMaskPoints that calc8Point stores. calcCornerPoints reuses the scale and offsets that
 * calc8Point leaves in lastFrameScale, deltaX and deltaY.
 */
package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Camera;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;

import com.drabelio.android.phone.zdoc.anim.AnimTween;
import com.drabelio.android.phone.zdoc.anim.AnimTweenCallback;
import com.drabelio.android.phone.zdoc.module.ScanIconInfo;
import com.drabelio.android.phone.zdoc.scan.R2;
import com.drabelio.android.phone.zdoc.scan.ZR;

import java.util.List;

public class ScanMaskView extends BaseLiteMaskView {
    public static final int DOC_FACE_RIGHT = 0x97;
    public static final int DOC_FACE_LEFT = 0x98;
    public static final int ROTATE_X = 100;
    public static final int ROTATE_Y = 101;
    private static final int ANIM_DURATION = 600;
    public List<ScanIconInfo> scanIcons;
    /**
     * Per-edge highlight flags indexed 0 top, 1 right, 2 bottom, 3 left, as set by
     * switchLineHighlight and read by drawFrameLines.
     */
    public boolean[] isHighlight = new boolean[4];
    /**
     * Tilt in degrees passed to Camera.rotateX or rotateY; 0 draws the plain capture rect with no
     * perspective.
     */
    public int mScanAngle = 0;
    public int mRotateMode;
    /**
     * Zoom from the last tilted calc8Point, reused by calcCornerPoints so the corner marks match
     * the frame.
     */
    public float lastFrameScale = 1.0f;
    public int mFaceMode = DOC_FACE_RIGHT;
    /**
     * Angle last reported to angleCalcListener; a difference from mScanAngle lets calc8Point
     * report new points again.
     */
    public int lastFrameAngle = 0;
    /**
     * Recentering offsets written by calcTranslateMatrix; only the one for the current rotate mode
     * is refreshed, the other keeps its earlier value, and calcCornerPoints applies both.
     */
    public float deltaX = 0;
    public float deltaY = 0;
    /**
     * Four frame corners as x,y pairs clockwise from top-left (top-right, bottom-right,
     * bottom-left); null until the first calc8Point.
     */
    public float[] rectMaskPoints;
    public boolean isRotateAnimation = false;
    /**
     * Icons are drawn only while this is true; updateUIConfirm clears it and updateUIScanning sets
     * it.
     */
    public boolean isDrawIcons = true;

    public ScanMaskView(Context context) {
        super(context);
        initCorner();
    }

    public ScanMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCorner();
    }

    public ScanMaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initCorner();
    }


    /**
     * draw different scan mode;
     *
     * @param rotateMode ROTATE_X or ROTATE_Y
     * @param faceMode DOC_FACE_LEFT or DOC_FACE_RIGHT
     */
    public void configMode(int rotateMode, int faceMode) {
        this.mFaceMode = faceMode;
        this.mRotateMode = rotateMode;
    }

    @Override
    public int getLineWidth() {
        return 7;
    }

    @Override
    public int getCornerWidth() {
        return 20;
    }

    @Override
    public int getStokeWidth() {
        return 4;
    }

    @Override
    public void init(Context context, AttributeSet attr) {
        super.init(context, attr);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Skips all drawing once the inherited mIsDrawn flag is set.
        if (mIsDrawn) {
            return;
        }
        // The capture rect is recomputed from the current size before calc8Point, because
        // calc8Point and every step after it read mCaptureRect and rectMaskPoints.
        mCaptureRect = calcCaptureRect(getWidth(), getHeight());
        calc8Point();
        List<AbsMaskDrawer> coverMaskDrawerList = getCoverDrawer(canvas.getWidth(), canvas.getHeight());
        if (coverMaskDrawerList != null) {
            for (final AbsMaskDrawer absMaskDrawer : coverMaskDrawerList) {
                absMaskDrawer.draw(canvas, mCoverPaint);
            }
        }
        // Edge lines go over the cover so they stay visible, and icons are drawn last, on top.
        drawFrameLines(canvas);
        if (null != scanIcons && isDrawIcons) {
            for (ScanIconInfo icon : scanIcons) {
                drawIconHint(canvas, icon);
            }
        }
    }

    private void drawFrameLines(Canvas canvas) {
        for (int i = 0; i < 4; i++) {
            if (isHighlight[i]) {
                mFramePaint.setColor(highLightColor);
            } else {
                mFramePaint.setColor(normalColor);
            }
            // Edge i runs from corner i to corner i+1; the modulo 8 wraps the left edge (i = 3)
            // back to the top-left point at indices 0 and 1.
            canvas.drawLine(rectMaskPoints[i * 2], rectMaskPoints[i * 2 + 1], rectMaskPoints[(i * 2 + 2) % 8], rectMaskPoints[(i * 2 + 3) % 8], mFramePaint);
        }
    }

    @Override
    public List<AbsMaskDrawer> getCoverDrawer(int width, int height) {
        Path drawingPath = createLinePath(width, height);
        return toList(new CoverMaskDrawer(drawingPath));
    }

    @Override
    public List<AbsMaskDrawer> getFrameDrawer(int width, int height) {
        Path drawingPath = createLinePath(width, height);
        return toList(new FrameMaskDrawer(drawingPath));
    }

    /**
     * The width and height arguments are not used; the path is the closed quad from
     * rectMaskPoints, so calc8Point must have run first.
     */
    private Path createLinePath(int width, int height) {
        Path drawingPath = new Path();
        drawingPath.moveTo(rectMaskPoints[0], rectMaskPoints[1]);
        drawingPath.lineTo(rectMaskPoints[2], rectMaskPoints[3]);
        drawingPath.lineTo(rectMaskPoints[4], rectMaskPoints[5]);
        drawingPath.lineTo(rectMaskPoints[6], rectMaskPoints[7]);
        drawingPath.lineTo(rectMaskPoints[0], rectMaskPoints[1]);
        return drawingPath;
    }

    public void calc8Point() {
        RectF rectFrame = mCaptureRect;
        // Corners start as the untilted capture rect in clockwise order; with angle 0 they are
        // stored unchanged.
        float[] points = {rectFrame.left, rectFrame.top, rectFrame.right, rectFrame.top,
                rectFrame.right, rectFrame.bottom, rectFrame.left, rectFrame.bottom};
        if (mScanAngle != 0) {
            Matrix rotationMatrix = calcRotationMatrix(rectFrame.centerX(), rectFrame.centerY());
            rotationMatrix.mapPoints(points);
            // The rotation matrix leaves the rect center at the origin, so the scale matrix first
            // translates back by the center and then zooms around it.
            Matrix scaleMatrix = new Matrix();
            scaleMatrix.postTranslate(rectFrame.centerX(), rectFrame.centerY());
            float zoom = 1.0f;

            // The zoom rescales the projected quad so the edge parallel to the rotation axis keeps
            // the capture rect's length. For example, a 400 px wide rect whose bottom edge projects
            // to 320 px gives zoom 1.25.
            if (mRotateMode == ROTATE_X) {
                // rotate X axis
                zoom = rectFrame.width() / Math.abs(points[4] - points[6]);
            } else if (mRotateMode == ROTATE_Y) {
                // For ROTATE_Y the left edge (top-left to bottom-left y) is the reference, so its
                // projected height is scaled back to the rect height.
                zoom = (rectFrame.height() / Math.abs(points[7] - points[1]));
            }
            scaleMatrix.postScale(zoom, zoom, rectFrame.centerX(), rectFrame.centerY());
            scaleMatrix.mapPoints(points);
            // Recentering runs after the zoom so the offset is measured on the final size;
            // calcTranslateMatrix also stores the offset for calcCornerPoints.
            Matrix translateMatrix = calcTranslateMatrix(rectFrame, points);
            translateMatrix.mapPoints(points);
            lastFrameScale = zoom;
        }


        // The listener hears of new points only on the first calculation or after the angle
        // changes, and never while isRotateAnimation is set; lastFrameAngle advances only when the
        // listener is notified, so a change seen during an animation is reported on a later draw
        // once the flag is cleared.
        if (lastFrameAngle != mScanAngle || null == rectMaskPoints) {
            boolean isFirst = null == rectMaskPoints;
            rectMaskPoints = points;
            if (null != angleCalcListener && !isRotateAnimation) {
                lastFrameAngle = mScanAngle;
                angleCalcListener.onPointsChange(isFirst, points);
            }
        }
        rectMaskPoints = points;
    }

    public float[] getDocFramePoints() {
        return rectMaskPoints;
    }

    private Matrix calcRotationMatrix(float centerX, float centerY) {
        Matrix rotationMatrix = new Matrix();
        if (null == mCaptureRect) {
            return rotationMatrix;
        }

        // A new Camera per call; save and restore keep its state balanced around the translate and
        // rotate.
        Camera camera = new Camera();
        camera.save();
        // The camera moves farther back as the angle grows, for example z = -31 at 30 degrees.
        camera.setLocation(0, 0, -1 - mScanAngle);
        // Translating by minus the center (Camera's y axis points up, hence the positive centerY)
        // makes the rotation pivot on the given center point.
        camera.translate(-centerX, centerY, 0);
        // A rotate mode other than ROTATE_X or ROTATE_Y adds no rotation, leaving only the
        // translation.
        if (mRotateMode == ROTATE_X) {
            camera.rotateX(mScanAngle);
        } else if (mRotateMode == ROTATE_Y) {
            camera.rotateY(mScanAngle);
        }

        camera.getMatrix(rotationMatrix);
        camera.restore();
        return rotationMatrix;
    }

    // moves the mapped frame back onto the capture rect center along the rotated axis
    private Matrix calcTranslateMatrix(RectF rectFrame, float[] points) {
        Matrix translateMatrix = new Matrix();
        if (mRotateMode == ROTATE_X) {
            // ROTATE_X moves the middle of the left edge's y span to the rect center y; for
            // example points[1] = 120, points[7] = 480 and centerY 320 give a midpoint of 300 and
            // deltaY 20.
            float deltaY = points[1] + (points[7] - points[1]) / 2;
            deltaY = rectFrame.centerY() - deltaY;
            translateMatrix.postTranslate(0, deltaY);
            this.deltaY = deltaY;
        } else {
            // Any other mode moves the top edge's x midpoint to the rect center x.
            float deltaX = points[0] + (points[2] - points[0]) / 2;
            deltaX = rectFrame.centerX() - deltaX;
            translateMatrix.postTranslate(deltaX, 0);
            this.deltaX = deltaX;
        }
        return translateMatrix;
    }

    @Override
    public int getInvisibleHeight() {
        // Reports 20% of the view height, for example 320 px for a 1600 px tall view.
        return (int) (getHeight() * 0.2f);
    }

    @Override
    public void calcCornerPoints(int cornerWidth) {
        RectF rectFrame = mCaptureRect;
        // Three points per corner form an L-shaped mark: the point cornerWidth along one edge, the
        // corner itself, then the point cornerWidth along the other edge, in the order top-left,
        // top-right, bottom-left, bottom-right.
        float[] points = {
                rectFrame.left, rectFrame.top + cornerWidth, rectFrame.left, rectFrame.top, rectFrame.left + cornerWidth, rectFrame.top, //top left

                rectFrame.right - cornerWidth, rectFrame.top, rectFrame.right, rectFrame.top, rectFrame.right, rectFrame.top + cornerWidth, // top right

                rectFrame.left, rectFrame.bottom - cornerWidth, rectFrame.left, rectFrame.bottom, rectFrame.left + cornerWidth, rectFrame.bottom, // bottom left

                rectFrame.right - cornerWidth, rectFrame.bottom, rectFrame.right, rectFrame.bottom, rectFrame.right, rectFrame.bottom - cornerWidth // bottom right
        };
        // The array is stored first and then mapped in place, so rectCornerPoints ends up tilted.
        rectCornerPoints = points;

        if (mScanAngle != 0) {
            // Zoom and offset are not recomputed but taken from lastFrameScale, deltaX and deltaY,
            // so calc8Point must run first for the same angle and capture rect.
            Matrix rotationMatrix = calcRotationMatrix(rectFrame.centerX(), rectFrame.centerY());
            rotationMatrix.postTranslate(mCaptureRect.centerX(), mCaptureRect.centerY());
            rotationMatrix.postScale(lastFrameScale, lastFrameScale, rectFrame.centerX(), rectFrame.centerY());
            rotationMatrix.mapPoints(rectCornerPoints);
            Matrix translateMatrix2 = new Matrix();
            translateMatrix2.postTranslate(deltaX, deltaY);
            translateMatrix2.mapPoints(rectCornerPoints);
        }
    }

    public int getTipsBottomMargin(int extraSpace) {
        if (null != mCaptureRect) {
            // Distance from the capture rect top to the view bottom plus extraSpace; for example
            // height 1600, top 400 and extra 24 give 1224.
            return (int) (getHeight() - mCaptureRect.top + extraSpace);
        }
        // Before a capture rect exists, falls back to the height fraction mBottomMargin.
        return (int) (getHeight() * mBottomMargin);
    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    private void drawIconHint(Canvas canvas, ScanIconInfo item) {
        if (getContext() == null || this.mCaptureRect == null || item == null) {
            return;
        }

        // Face and chip types are replaced by default items built by ScanIconInfo before the
        // bitmap is loaded.
        if (TextUtils.equals(item.data, ScanIconInfo.TYPE_people)) {
            item = ScanIconInfo.contructDefaultFace(item);
        } else if (TextUtils.equals(item.data, ScanIconInfo.TYPE_chip)) {
            item = ScanIconInfo.contructDefaultChip(item);
        }
        Bitmap drawBitmap = null;
        try {
            // Chip and face types load bundled drawables; any other data is decoded as Base64
            // image bytes with the NO_PADDING flag.
            if (item != null && item.data != null) {
                if (item.data.equalsIgnoreCase(ScanIconInfo.TYPE_chip)) {
                    final int id = ZR.drawable.ic_zdoc_chip;
                    drawBitmap = BitmapFactory.decodeResource(getResources(), id);
                } else if (item.data.equalsIgnoreCase(ScanIconInfo.TYPE_people)) {
                    final int id = ZR.drawable.ic_zdoc_face;
                    drawBitmap = BitmapFactory.decodeResource(getResources(), id);
                } else {
                    byte[] data = Base64.decode(item.data, Base64.NO_PADDING);
                    drawBitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                }
            }
            // Data that does not decode to an image leaves drawBitmap null and the icon is
            // skipped.
            if (drawBitmap == null) {
                return;
            }

            // w, h, x and y are fractions of the capture rect; for example a 400 px wide rect with
            // w 0.25 and x 0.5 gives a 100 px wide icon starting 200 px right of the rect's left
            // edge.
            int iconWidth = (int) (mCaptureRect.width() * item.w);
            int iconHeight = (int) (mCaptureRect.height() * item.h);
            float drawX = mCaptureRect.left + item.x * mCaptureRect.width();
            float drawY = mCaptureRect.top + item.y * mCaptureRect.height();
            if (mScanAngle != 0) {
                float tipTextMargin = (int) (getContext().getResources().getDisplayMetrics().density * 10);
                // When tilted, the icon sits above the bottom-right frame corner's y by 10 dp plus
                // its own height, while drawX keeps the untilted position.
                drawY = rectMaskPoints[5] - tipTextMargin - iconHeight;
            }
            canvas.save();
            canvas.translate(drawX, drawY);
            Matrix matrix = new Matrix();
            RectF from = new RectF(0, 0, drawBitmap.getWidth(), drawBitmap.getHeight());
            RectF to = new RectF(0, 0, iconWidth, iconHeight);
            // A tilted icon gets the same Camera rotation around its center and is scaled by the
            // projected edge over the rect edge, for example 300 / 400 = 0.75; the untilted case
            // instead stretches the bitmap to fill the icon box.
            if (mScanAngle != 0) {

                float centerX = iconWidth / 2;
                float centerY = iconHeight / 2;
                matrix.postConcat(calcRotationMatrix(centerX, centerY));
                matrix.postTranslate(centerX, centerY);
                float frameLength = mRotateMode == ROTATE_X ? Math.abs(rectMaskPoints[7] - rectMaskPoints[1]) : Math.abs(rectMaskPoints[2] - rectMaskPoints[0]);
                float rectLength = mRotateMode == ROTATE_X ? mCaptureRect.height() : mCaptureRect.width();
                float scale = frameLength / rectLength;
                matrix.postScale(scale, scale);
            } else {
                matrix.setRectToRect(from, to, Matrix.ScaleToFit.FILL);
            }
            // save and restore confine the translate to this icon.
            canvas.drawBitmap(drawBitmap, matrix, mCornerPaint);
            canvas.restore();
        } catch (Throwable e) {
            // icon hints are optional, failures are ignored
        }
    }


    /**
     * start animation;
     *
     * @param toValue target scan angle
     * @param listener animation callback
     */
    public void startRotationAnim(int toValue, AnimTweenCallback listener) {
        // The tween runs from the current angle by the difference over 600 ms; when the target
        // equals the current angle no animation starts, and mScanAngle itself is not changed here.
        int oldValue = mScanAngle;
        AnimTween animation = new AnimTween(ANIM_DURATION, listener);
        int interval = toValue - oldValue;
        if (interval != 0) {
            animation.start(this.mScanAngle, interval);
        }
    }

    public void reset() {
        // Returning to angle 0 gives an untilted frame on the next draw and, if lastFrameAngle was
        // non-zero, lets the listener be notified again.
        mScanAngle = 0;
        isRotateAnimation = false;
        invalidate();
    }


    public void setScanIcons(List<ScanIconInfo> icons) {
        scanIcons = icons;
    }

    public int getScanAngle() {
        return mScanAngle;
    }

    public void setScanAngle(int newAngle) {
        // Does not invalidate; the new angle takes effect on the next draw.
        mScanAngle = newAngle;
    }


    public void switchLineHighlight(boolean top, boolean right, boolean bottom, boolean left) {
        isHighlight[0] = top;
        isHighlight[1] = right;
        isHighlight[2] = bottom;
        isHighlight[3] = left;
        invalidate();
    }

    public void switchFaceHighLight(boolean checkResult) {
        // Only picks the color; no redraw is requested here.
        faceHintColor = checkResult ? highLightColor : normalColor;
    }

    public void setRotateAnimation(boolean isRotateAnimation) {
        this.isRotateAnimation = isRotateAnimation;
    }

    public void updateUIScanning() {
        // The scanning and confirm looks differ only in icon drawing and mask color, each followed
        // by a redraw.
        isDrawIcons = true;
        setMaskColor(com.drabelio.android.phone.zdoc.R2.color.zdoc_frame_bg_color());
        invalidate();
    }

    public void updateUIConfirm() {
        isDrawIcons = false;
        setMaskColor(R2.color.zdoc_scan_confirm_bg_color());
        invalidate();
    }
}
