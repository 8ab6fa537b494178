/*
 * Sets the fill and overlay oval paints fully opaque and animates each one's alpha down to the
 * alpha of its configured customization color, over duration ms (1000 by default). run builds both
 * animators and then starts them one after the other. This object handles the fill updates and an
 * inner listener handles the overlay.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;
import android.graphics.Paint;

import app.camera.StyleUtils;

public final class OvalFadeInListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public int duration;
    public final OvalFrameView view;

    public OvalFadeInListener(OvalFrameView view) {
        this.view = view;
        this.duration = 1000;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.fillPaint == null) {
            return;
        }
        view.fillPaint.setAlpha((Integer) animation.getAnimatedValue());
        view.postInvalidateOnAnimation();
    }

    @Override
    public void run() {
        // The start is fixed at 255 rather than the paint's current alpha, so a paint already
        // below 255 jumps up first.
        ValueAnimator fillAnimator = ValueAnimator.ofInt(255, StyleUtils.getColorAlpha(OvalFrameView.contextOf(view), ZoomSDK.currentCustomization.fillCustomization.fillColor));
        fillAnimator.setDuration(duration);
        fillAnimator.addUpdateListener(this);

        ValueAnimator overlayAnimator = ValueAnimator.ofInt(255, StyleUtils.getColorAlpha(OvalFrameView.contextOf(view), ZoomSDK.currentCustomization.ovalCustomization.color));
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
