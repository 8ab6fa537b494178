/*
 * Fades the background drawable of an OvalFrameView. Posting or running this object starts an
 * animation, and each update sets the drawable's alpha and asks for a redraw.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

public final class DrawableFadeListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public OvalFrameView view;
    public int targetAlpha;
    public int duration;

    public DrawableFadeListener(OvalFrameView view, int targetAlpha, int duration) {
        this.view = view;
        this.targetAlpha = targetAlpha;
        this.duration = duration;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (OvalFrameView.getDrawable(view) == null) {
            return;
        }
        OvalFrameView.getDrawable(view).setAlpha((int) animation.getAnimatedValue());
        view.postInvalidateOnAnimation();
    }

    @Override
    public void run() {
        // The fade always starts at fully opaque 255, not at the drawable's current alpha, so a
        // second run jumps back to opaque before fading to targetAlpha.
        ValueAnimator animator = ValueAnimator.ofInt(255, targetAlpha);
        animator.setDuration(duration);
        animator.addUpdateListener(this);
        animator.start();
    }
}
