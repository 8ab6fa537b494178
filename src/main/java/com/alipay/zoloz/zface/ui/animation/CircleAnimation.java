/*
 * Loops one Lottie animation until it is stopped. start posts a loader to the handler, and once
 * the composition is ready the loader applies it with infinite repeats and plays it. stop marks
 * the loop to end: an interruptible animation is cancelled at once, and otherwise the cancel
 * happens at the next repeat boundary. When the animator ends, any pending loader is removed, the
 * flag is reset, and the manager callback is told.
 */
package com.alipay.zoloz.zface.ui.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.os.Build;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieListener;

/**
 * 循环播放动画
 */
public class CircleAnimation extends LottieAnimation {
    private boolean isStop = false;
    private Runnable mLoadAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            getLottieTask().addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    mAnimationView.setComposition(composition);
                    mAnimationView.setRepeatCount(ValueAnimator.INFINITE);
                    mAnimationView.setRepeatMode(ValueAnimator.RESTART);
                    // Above KitKat, resumeAnimation continues from the current progress; on older
                    // versions playAnimation starts from the beginning.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                        mAnimationView.resumeAnimation();
                    } else {
                        mAnimationView.playAnimation();
                    }
                }
            });
        }
    };

    public CircleAnimation(LottieAnimationView animationView, String id, String json) {
        super(animationView, id, json);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // 移除尚未执行的加载任务
        mHandler.removeCallbacks(mLoadAnimationRunnable);
        // The flag is reset so a later start of this same instance loops again, instead of
        // cancelling at its first repeat.
        isStop = false;
        if (mOnAnimationCallback != null) {
            mOnAnimationCallback.onAnimationEnd();
        }
    }


    @Override
    public void onAnimationRepeat(Animator animator) {
        if (isStop) {
            mAnimationView.cancelAnimation();
        } else {
            super.onAnimationRepeat(animator);
        }
    }

    @Override
    public void start() {
        // setHandler must have been called before this, because the loader is posted to mHandler.
        mHandler.post(mLoadAnimationRunnable);
    }

    @Override
    public void stop() {
        isStop = true;
        if (isInterrupt) {
            mAnimationView.cancelAnimation();
        }
    }
}
