/*
 * Scan mask that tracks the capture rectangle mCaptureRect and a document quad rectMaskPoints,
 * which holds four x,y corners ordered top-left, top-right, bottom-right, bottom-left. animState
 * runs through three stages. While scanning, AnimTween pulses mCaptureRect and onDraw rebuilds the
 * quad from it on every frame. startTransformAnim moves to the getting state and AnimTweenRect
 * morphs the quad toward detected points; the view reaches the got state once the quad lands
 * there. onLiteScanReady and reset start the pulse, onLiteScanFinish stops both tweens, and
 * calcCornerPoints turns the quad into corner marks.
 */
package com.drabelio.android.phone.zdoc.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.drabelio.android.phone.zdoc.anim.AnimTween;
import com.drabelio.android.phone.zdoc.anim.AnimTweenCallback;
import com.drabelio.android.phone.zdoc.anim.AnimTweenRect;
import com.drabelio.android.phone.zdoc.anim.AnimTweenRectCallback;

public class ScanLiteMaskView extends BaseLiteMaskView {

    public static final String TAG = "ScanLiteMaskView";
    private static final int ANIM_SCANNING = 99;
    private static final int ANIM_SCAN_GETTING = 100;
    private static final int ANIM_SCAN_GOT = 101;

    /**
     * The pulse moves each edge inward by 5% of the rectangle height; a 1000 px tall frame gives
     * 50 px.
     */
    private static final float ANIM_DELTA_FACTOR = 0.05f;
    private static final int ANIM_DURATION = 300;
    private static final int ANIM_DURATION_TR = 300;

    /**
     * The quad shown as the document frame. The transform tween replaces it with interpolated
     * arrays while it runs.
     */
    public float[] rectMaskPoints;
    /**
     * True while the transform tween runs; it stops calc8Point from notifying the listener.
     */
    public boolean isRotateAnimation = false;

    private AnimTween animTween;
    private AnimTweenRect transTween;

    /**
     * Snapshot taken at the start of each pulse leg; tween values are offsets from it because
     * mCaptureRect is changed in place.
     */
    private RectF originRect;

    private int animState = ANIM_SCANNING;


    public ScanLiteMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);

        animTween = new AnimTween(ANIM_DURATION);

        initCorner();
    }

    public ScanLiteMaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        animTween = new AnimTween(ANIM_DURATION);

        initCorner();
    }

    /**
     * 启动拍摄框的缩放动画，结束后反向缩放
     */
    private synchronized void startScaleAnim() {
        // The state is set to scanning even when there is no rectangle, so onDraw keeps deriving
        // the quad from the rectangle.
        animState = ANIM_SCANNING;
        if (mCaptureRect == null) {
            return;
        }
        originRect = new RectF(mCaptureRect);
        int delta = calcAnimDelta();
        AnimTweenCallback callback = new AnimTweenCallback() {
            @Override
            public void onTweenStarted() {

            }

            @Override
            public void onTweenValueChanged(float value) {
                // Insets all four edges by the same value: a value of 50 moves left and top in by
                // 50 and right and bottom in by 50.
                float left = originRect.left + value;
                float top = originRect.top + value;

                float right = originRect.right - value;
                float bottom = originRect.bottom - value;
                mCaptureRect.set(left, top, right, bottom);
                invalidate();
            }

            @Override
            public void onTweenFinished() {
                // Negates the finished leg's delta and starts a new leg from the current
                // rectangle, so the frame alternately shrinks and grows back. A zero delta ends
                // the loop.
                int d = (int) -animTween.getDelta();
                originRect = new RectF(mCaptureRect);
                if (d != 0) {
                    animTween.start(0, d);
                }
            }
        };
        animTween.setCallback(callback);
        animTween.setType(2);
        animTween.start(0, delta);
    }

    private void stopScaleAnim() {
        animTween.stop();
    }

    private void stopTranAnim() {
        isRotateAnimation = false;
        if (transTween != null) {
            transTween.stop();
        }
    }

    private void updateScanGotState(float[] pts) {
        rectMaskPoints = pts;
        isRotateAnimation = false;
        animState = ANIM_SCAN_GOT;
        invalidate();
    }


    /**
     * 按拍摄框计算四个角点（左上、右上、右下、左下）
     */
    public void calc8Point() {
        // init tells the listener whether no quad existed before this call.
        boolean init = rectMaskPoints == null;
        RectF rectF = mCaptureRect;
        float[] corner8 = new float[]{
                rectF.left, rectF.top,
                rectF.right, rectF.top,
                rectF.right, rectF.bottom,
                rectF.left, rectF.bottom
        };
        rectMaskPoints = corner8;
        // Listener updates are suppressed during the transform so intermediate quads are not
        // reported.
        if (angleCalcListener != null && !isRotateAnimation) {
            angleCalcListener.onPointsChange(init, rectMaskPoints);
        }
    }

    /**
     * 动画的 delta
     */
    public int calcAnimDelta() {
        if (mCaptureRect == null) {
            return 0;
        }
        // For example, a 1200 px tall frame gives int(60.0) = 60.
        return (int) (mCaptureRect.height() * ANIM_DELTA_FACTOR);
    }

    @Override
    public void calcCornerPoints(int cornerLineLength) {


        // Requires rectMaskPoints to be set. The arms are offset along the x and y axes from each
        // quad corner, not along the quad's sides, so a tilted quad still gets axis-aligned marks.
        float pts[] = new float[]{

                rectMaskPoints[0], rectMaskPoints[1] + cornerLineLength,
                rectMaskPoints[0], rectMaskPoints[1],
                rectMaskPoints[0] + cornerLineLength, rectMaskPoints[1],

                rectMaskPoints[2] - cornerLineLength, rectMaskPoints[3],
                rectMaskPoints[2], rectMaskPoints[3],
                rectMaskPoints[2], rectMaskPoints[3] + cornerLineLength,

                rectMaskPoints[4], rectMaskPoints[5] - cornerLineLength,
                rectMaskPoints[4], rectMaskPoints[5],
                rectMaskPoints[4] - cornerLineLength, rectMaskPoints[5],


                rectMaskPoints[6] + cornerLineLength, rectMaskPoints[7],
                rectMaskPoints[6], rectMaskPoints[7],
                rectMaskPoints[6], rectMaskPoints[7] - cornerLineLength

        };

        rectCornerPoints = pts;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // mIsDrawn short-circuits all drawing, including the parent's.
        if (mIsDrawn) {
            return;
        }
        // On the first draw without a rectangle, both the rectangle and a matching quad are
        // created.
        if (mCaptureRect == null) {
            mCaptureRect = calcCaptureRect(getWidth(), getHeight());
            float[] corner8 = new float[]{
                    mCaptureRect.left, mCaptureRect.top,
                    mCaptureRect.right, mCaptureRect.top,
                    mCaptureRect.right, mCaptureRect.bottom,
                    mCaptureRect.left, mCaptureRect.bottom
            };
            rectMaskPoints = corner8;
        }

        // Only while scanning is the quad re-derived from the pulsing rectangle; in the other
        // states it keeps the transformed points.
        if (animState == ANIM_SCANNING) {
            calc8Point();
        }
        super.onDraw(canvas);
    }


    public void onLiteScanFinish() {
        stopScaleAnim();
        stopTranAnim();
    }

    public void onLiteScanReady() {
        startScaleAnim();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Each size change recomputes the rectangle and resets the quad to it, even during a
        // transform.
        mCaptureRect = calcCaptureRect(getWidth(), getHeight());

        float[] corner8 = new float[]{
                mCaptureRect.left, mCaptureRect.top,
                mCaptureRect.right, mCaptureRect.top,
                mCaptureRect.right, mCaptureRect.bottom,
                mCaptureRect.left, mCaptureRect.bottom
        };
        rectMaskPoints = corner8;
    }

    public void reset() {
        // Reset is skipped while the pulse is still running. Otherwise it stops the transform,
        // recomputes the rectangle, clears the corner highlight and restarts the pulse.
        if (animState == ANIM_SCANNING && (animTween == null || !animTween.isStop())) {
            // 扫描状态且缩放动画仍在进行，无需重置
            return;
        }
        stopTranAnim();
        mCaptureRect = calcCaptureRect(getWidth(), getHeight());
        switchCornerHighlight(false);
        startScaleAnim();
    }

    /**
     * 按照当前拍摄框 ，修改到目标 rect
     */
    public void startTransformAnim(float[] pts) {
        if (rectMaskPoints == null) {
            return;
        }
        animState = ANIM_SCAN_GETTING;
        // Stops the pulse so it no longer rewrites mCaptureRect during the transform.
        animTween.stop();
        isRotateAnimation = true;
        // The duration scales with how far the top-left y moves, capped at 400 px for the full
        // 300. A 200 px move down gives 150. Moves under about 33 px, and any upward move, come
        // out below 1000/40 = 25 and jump straight to the target.
        int delta = (int) (Math.min((pts[1] - rectMaskPoints[1]) / 400f, 1) * ANIM_DURATION_TR);
        if (delta < 1000/40) {
            updateScanGotState(pts);
            return;
        }

        // Stops any earlier transform so two tweens do not both write rectMaskPoints.
        if (transTween != null) {
            transTween.stop();
        }

        String s = "===========startTransformAnim start \n" + mCaptureRect.left + " , " + mCaptureRect.top + ", \n" + mCaptureRect.right + ", " + mCaptureRect.bottom;
        AnimTweenRectCallback callback = new AnimTweenRectCallback() {
            @Override
            public void onTweenStarted() {
                isRotateAnimation = true;
            }

            @Override
            public void onTweenValueChanged(float value) {
            }

            @Override
            public void onTweenValueChanged(float[] value) {
                // The tween supplies each interpolated quad. onDraw leaves it alone because the
                // state is no longer scanning.
                rectMaskPoints = value;
                String s = "onTweenValueChanged \n" + rectMaskPoints[0] + " , " + rectMaskPoints[1] + ", \n" + rectMaskPoints[2] + ", " + rectMaskPoints[3];
                invalidate();
            }

            @Override
            public void onTweenFinished() {
                String s = "========onTweenFinished \n (" + mCaptureRect.left + ", " + mCaptureRect.top + ", \n" + mCaptureRect.right + ", " + mCaptureRect.bottom;
                // Snaps to the exact target points and ends the rotate flag.
                updateScanGotState(pts);
            }
        };

        transTween = new AnimTweenRect(delta);
        transTween.setCallback(callback);
        transTween.setType(2);
        transTween.start(rectMaskPoints, pts);
    }

    public float[] getDocFramePoints() {
        // Returns the stored array itself, not a copy.
        return rectMaskPoints;
    }

    /**
     * 当前是否在平移旋转中
     */
    public boolean isInTransAnim() {
        // True in both the getting and got states, until reset or startScaleAnim returns to
        // scanning.
        return animState != ANIM_SCANNING;
    }
}
