package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

/**
 * Fades the border stroke of an IdFrameView to transparent over 100 ms.
 */
public final class FadeOutListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public int duration;
    public IdFrameView view;

    public FadeOutListener(IdFrameView view) {
        this.view = view;
        this.duration = 100;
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
