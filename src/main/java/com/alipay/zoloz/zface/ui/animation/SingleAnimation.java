/*
 * Plays one Lottie composition once per start. start() posts a runnable to the inherited handler,
 * and when it runs it requests the composition from getLottieTask. On result, it sets the
 * composition on the view with no repeats and plays it. The animator end event notifies the
 * callback and removes any still-pending load runnable, so a late load cannot restart a finished
 * item.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;
import android.os.Build;

import com.airbnb.lottie.LottieAnimationView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

public class SingleAnimation extends LottieAnimation {
    public SingleAnimation(LottieAnimationView animationView, String name, String jsonName) {
        super(animationView, name, jsonName);
    }

    private Runnable mLoadAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            getLottieTask().addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    mAnimationView.setComposition(composition);
                    mAnimationView.setRepeatCount(0);

                    // Above KitKat, resumeAnimation continues from the view's current progress
                    // rather than restarting from the first frame as playAnimation does.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        mAnimationView.resumeAnimation();
                    } else {
                        mAnimationView.playAnimation();
                    }
                }
            });
        }
    };

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        mHandler.removeCallbacks(mLoadAnimationRunnable);
        if (mOnAnimationCallback != null) {
            mOnAnimationCallback.onAnimationEnd();
        }
    }

    @Override
    public void start() {
        mHandler.post(mLoadAnimationRunnable);
    }

    @Override
    public void stop() {
        // Unless the inherited isInterrupt flag is set, stop leaves the animation playing to its
        // end.
        if (isInterrupt) {
            mAnimationView.cancelAnimation();
        }
    }
}
