/*
 * Plays a breathing view animation on a corner-bracket drawing and then hands the screen back to a
 * Lottie view. The constructor looks up both views in the root and attaches a listener to the
 * loaded animation. start() runs that animation on the corner view, and the listener shows the
 * corner view while hiding the Lottie view. When the animation ends, the visibilities swap back
 * and the end callback fires. stop() clears the animation from the corner view.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.alipay.biometrics.common.annotation.NotProguard;
import com.alipay.zoloz.toyger.ZR;
import com.alipay.zoloz.zface.ui.animation.widget.GarfieldCornerView;

@NotProguard
public class CornerAnimation extends AbsCustomAnimation {
    private GarfieldCornerView mCornerView;
    public LottieAnimationView mAnimationView;

    private Animation mCornerAnimation;

    public CornerAnimation(Context context, ViewGroup rootView) {
        super(context, rootView);
        mCornerView = (GarfieldCornerView) findViewById(ZR.id.cornor_view);
        mAnimationView = (LottieAnimationView) findViewById(ZR.id.animation_view);

        mCornerAnimation = AnimationUtils.loadAnimation(rootView.getContext(), ZR.anim.anim_corner_breath);
        // The listener is attached once here, so every start() reuses this same Animation object
        // and the same visibility swap.
        mCornerAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                mCornerView.setVisibility(View.VISIBLE);
                mAnimationView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mCornerView.setVisibility(View.INVISIBLE);
                mAnimationView.setVisibility(View.VISIBLE);
                mOnAnimationCallback.onAnimationEnd();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    @Override
    public int getLayoutResId() {
        return ZR.layout.kakao_garfield_cornor_view;
    }

    @Override
    public void start() {
        mCornerView.startAnimation(mCornerAnimation);
    }

    @Override
    public void stop() {
        mCornerView.clearAnimation();
    }
}
