/*
 * Switches an OvalFrameView to its highlighted look, as run starts three independent one-second
 * animations. The fill paint moves from its current color to the highlight color and the overlay
 * oval paint moves to the opaque style color, both blended per ARGB channel. The background
 * drawable gets a white SRC_ATOP color filter whose strength follows a ratio from 0 to 1. Each
 * update writes into the view's shared paint or drawable and schedules a redraw. run reads both
 * paints' colors, so they must already exist.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;

import app.camera.StyleUtils;

public final class OvalColorAnimator implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public final OvalFrameView view;

    public OvalColorAnimator(OvalFrameView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        if (view.fillPaint == null) {
            return;
        }
        view.fillPaint.setColor((Integer) animation.getAnimatedValue());
        view.postInvalidateOnAnimation();
    }

    @Override
    public void run() {
        // ArgbEvaluator blends each channel on its own, so the alpha also moves toward the alpha
        // of the highlight color.
        ValueAnimator fillAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                view.fillPaint.getColor(),
                StyleUtils.getHighlightColor(OvalFrameView.contextOf(view))
        );
        fillAnimator.setDuration(1000);
        fillAnimator.addUpdateListener(this);
        fillAnimator.start();

        ValueAnimator overlayAnimator = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                view.overlayOvalPaint.getColor(),
                StyleUtils.getOpaqueColor(OvalFrameView.contextOf(view))
        );
        overlayAnimator.setDuration(1000);
        overlayAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (view.overlayOvalPaint == null) {
                    return;
                }
                view.overlayOvalPaint.setColor((Integer) animation.getAnimatedValue());
                view.postInvalidateOnAnimation();
            }
        });
        overlayAnimator.start();

        ValueAnimator tintAnimator = ValueAnimator.ofFloat(0f, 1f);
        tintAnimator.setDuration(1000);
        tintAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (OvalFrameView.getDrawable(view) == null) {
                    return;
                }
                float ratio = (float) animation.getAnimatedValue();
                // SRC_ATOP tints only the drawable's existing pixels, so its transparent areas
                // stay transparent.
                int color = StyleUtils.withAlpha(0xFFFFFFFF, ratio);
                OvalFrameView.getDrawable(view).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                // At ratio 0, on the first frame, the filter is removed again so the drawable
                // starts untinted.
                if (ratio == 0) {
                    OvalFrameView.getDrawable(view).setColorFilter(null);
                }

                view.postInvalidateOnAnimation();
            }
        });
        tintAnimator.start();
    }
}
