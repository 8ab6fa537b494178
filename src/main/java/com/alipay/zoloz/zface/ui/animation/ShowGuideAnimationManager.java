/*
 * Adds a zoom-in effect for the guide screen: the root layout starts at 77% scale with an opaque
 * mask. When an item starts while the status is LIFT_PHONE, the layout grows over 300 ms to full
 * size while the mask fades to 0.7 alpha. Each step also writes a scale into the static
 * CameraTextureRender.ANIMRATION field, keeping the camera texture in step with the layout.
 * start() resets everything to the small state and clears isShowBigView, which otherwise lets the
 * growth run only once.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import com.alipay.zoloz.hardware.camera.preview.CameraTextureRender;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.ui.utils.AnimationStatus;

public class ShowGuideAnimationManager extends AnimationManager {
    private View mRootView;
    private View mMaskView;
    private boolean isShowBigView = false;
    private final float START_SIZE = 0.77f;
    private final float END_SIZE = 1.0f;
    private final float START_ALPHA = 1.0f;
    private final float END_ALPHA = 0.7f;
    private ValueAnimator mValueAnimator;

    @Override
    public void initialization(RelativeLayout rootView, Context context) {
        super.initialization(rootView, context);
        mRootView = rootView;
        mMaskView = mRootView.findViewById(ZR.id.garfield_mask_view);
    }


    @Override
    public void start() {
        cancelShowBigAnimator();
        CameraTextureRender.ANIMRATION = START_SIZE;
        mRootView.setScaleX(START_SIZE);
        mRootView.setScaleY(START_SIZE);
        mMaskView.setAlpha(START_ALPHA);
        isShowBigView = false;

        super.start();
    }

    @Override
    public void start(AbsAnimation animationItem) {
        super.start(animationItem);

        cancelShowBigAnimator();
        // Any other status sets ANIMRATION near zero and restores the opaque mask without touching
        // the layout scale.
        if (getCurrentStatus() == AnimationStatus.LIFT_PHONE) {
            CameraTextureRender.ANIMRATION = START_SIZE;
            showBigView();
        } else {
            CameraTextureRender.ANIMRATION = 0.0001f;
            mMaskView.setAlpha(START_ALPHA);
        }
    }

    private void cancelShowBigAnimator() {
        if (mValueAnimator != null) {
            // end() jumps to the last fraction so the update listener lands on the full-size
            // values; the reference is then dropped so showBigView can build a fresh animator.
            mValueAnimator.end();
            mValueAnimator.cancel();
            mValueAnimator = null;
        }
    }

    private void showBigView() {
        if (isShowBigView) {
            return;
        }
        isShowBigView = true;

        cancelShowBigAnimator();

        mValueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        mValueAnimator.setDuration(300);
        mValueAnimator.setInterpolator(new LinearInterpolator());
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float animatedFraction = animation.getAnimatedFraction();
                // END_SIZE is 1.0, the final fraction, so this branch snaps to exact end values
                // instead of interpolated ones.
                if (END_SIZE == animatedFraction) {
                    animation.cancel();
                    CameraTextureRender.ANIMRATION = END_SIZE;
                    mRootView.setScaleX(END_SIZE);
                    mRootView.setScaleY(END_SIZE);
                    mMaskView.setAlpha(END_ALPHA);
                } else {
                    // At fraction 0.5: scale = 0.77 + 0.5 × 0.23 = 0.885, ANIMRATION = 0.875, and
                    // below the mask alpha = 1.0 − 0.5 × 0.3 = 0.85.
                    float scale = START_SIZE + animatedFraction * (END_SIZE - START_SIZE);
                    CameraTextureRender.ANIMRATION = scale - 0.01f;
                    mRootView.setScaleX(scale);
                    mRootView.setScaleY(scale);

                    float alpha = START_ALPHA + animatedFraction * (END_ALPHA - START_ALPHA);
                    mMaskView.setAlpha(alpha);
                }
            }
        });
        mValueAnimator.start();
    }

    @Override
    public String getGarfieldConfigName() {
        return "show-guide-garfield.json";
    }
}
