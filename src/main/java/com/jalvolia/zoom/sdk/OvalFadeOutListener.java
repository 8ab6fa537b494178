/*
 * Fades the fill and overlay oval paints of an OvalFrameView from their current alpha to 0, over
 * duration ms (400 by default). run creates and starts both animators. This object updates the
 * fill and an inner listener updates the overlay.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;
import android.graphics.Paint;

public final class OvalFadeOutListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public int duration;
    public final OvalFrameView view;

    public OvalFadeOutListener(OvalFrameView view) {
        this.view = view;
        this.duration = 400;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.fillPaint == null) {
            return;
        }
        // No redraw is requested here. While the overlay paint exists, its listener invalidates on
        // each frame of an animation of the same length, and that repaint also shows the new fill
        // alpha.
        view.fillPaint.setAlpha((Integer) animation.getAnimatedValue());
    }

    @Override
    public void run() {
        // run reads both paints' alpha directly, so fillPaint and overlayOvalPaint must already
        // exist.
        ValueAnimator fillAnimator = ValueAnimator.ofInt(view.fillPaint.getAlpha(), 0);
        fillAnimator.setDuration(duration);
        fillAnimator.addUpdateListener(this);

        ValueAnimator overlayAnimator = ValueAnimator.ofInt(view.overlayOvalPaint.getAlpha(), 0);
        overlayAnimator.setDuration(duration);
        overlayAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (view.overlayOvalPaint == null) {
                    return;
                }
                Paint paint = view.overlayOvalPaint;
                paint.setAlpha((Integer) animation.getAnimatedValue());
                view.postInvalidateOnAnimation();
            }
        });

        fillAnimator.start();
        overlayAnimator.start();
    }
}
