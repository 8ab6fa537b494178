/*
 * Animates the alpha of the IdFrameView border paint from its current value to the alpha of the
 * styled border color over 100 ms. run starts the animation, and each update sets the paint's
 * alpha and schedules a redraw.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

import app.camera.StyleUtils;

public final class FadeInListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public int duration;
    public IdFrameView view;

    public FadeInListener(IdFrameView view) {
        this.view = view;
        this.duration = 100;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The stroke paint is created in a runnable posted from the view's constructor, so updates
        // that arrive before it exists are skipped.
        if (IdFrameView.getStrokePaint(view) == null) {
            return;
        }
        IdFrameView.getStrokePaint(view).setAlpha((Integer) animation.getAnimatedValue());
        view.postInvalidateOnAnimation();
    }

    @Override
    public void run() {
        // run reads the stroke paint's alpha directly, so it needs the view's posted initializer
        // to have run already.
        ValueAnimator animator = ValueAnimator.ofInt(IdFrameView.getStrokePaint(view).getAlpha(), StyleUtils.getColorAlpha(IdFrameView.contextOf(view), StyleUtils.getBorderColor(IdFrameView.contextOf(view))));
        animator.setDuration(duration);
        animator.addUpdateListener(this);
        animator.start();
    }
}
