package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Handler;

/**
 * When the fade-out finishes, it posts the hide step instead of running it directly.
 * Built on an IdFrameView, it fades the border stroke of the view to transparent over 100 ms.
 */
public final class FadeOutListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public final ResultFadeOutTask fadeOutTask;
    public int duration;
    public IdFrameView view;

    public FadeOutListener(ResultFadeOutTask task) {
        this.fadeOutTask = task;
    }

    public FadeOutListener(IdFrameView view) {
        this.fadeOutTask = null;
        this.view = view;
        this.duration = 100;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The new Handler is bound to the looper of the thread that runs this callback.
        new Handler().post(new HideResultTask(this, fadeOutTask.resultsFragment));
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (IdFrameView.getStrokePaint(view) == null) {
            return;
        }
        IdFrameView.getStrokePaint(view).setAlpha((Integer) animation.getAnimatedValue());
        view.postInvalidateOnAnimation();
    }

    @Override
    public void run() {
        // Starts from the current alpha, so an interrupted fade-in continues smoothly; throws if
        // the view's paints are not built yet.
        ValueAnimator animator = ValueAnimator.ofInt(IdFrameView.getStrokePaint(view).getAlpha(), 0);
        animator.setDuration(duration);
        animator.addUpdateListener(this);
        animator.start();
    }
}
