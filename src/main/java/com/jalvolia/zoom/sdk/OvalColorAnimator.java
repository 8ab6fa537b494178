package com.jalvolia.zoom.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;

import app.camera.StyleUtils;

/**
 * Over one second, blends the fill oval to the highlight colour and the overlay oval to the opaque
 * colour, while tinting the background drawable.
 */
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
        // ArgbEvaluator interpolates each channel, so alpha changes together with the colour.
        ValueAnimator animator = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                view.fillPaint.getColor(),
                StyleUtils.getHighlightColor(OvalFrameView.contextOf(view))
        );
        animator.setDuration(1000);
        animator.addUpdateListener(this);
        animator.start();

        ValueAnimator animator1 = ValueAnimator.ofObject(
                new ArgbEvaluator(),
                view.overlayOvalPaint.getColor(),
                StyleUtils.getOpaqueColor(OvalFrameView.contextOf(view))
        );
        animator1.setDuration(1000);
        animator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (view.overlayOvalPaint == null) {
                    return;
                }
                view.overlayOvalPaint.setColor((Integer) animation.getAnimatedValue());
                view.postInvalidateOnAnimation();
            }
        });
        animator1.start();

        // Tint alpha rises from 0 to 1; the filter is removed only at ratio 0, so the drawable
        // stays fully white-tinted at the end.
        ValueAnimator animator2 = ValueAnimator.ofFloat(0f, 1f);
        animator2.setDuration(1000);
        animator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (OvalFrameView.getDrawable(view) == null) {
                    return;
                }
                float ratio = (float) animation.getAnimatedValue();
                int color = StyleUtils.withAlpha(0xFFFFFFFF, ratio);
                OvalFrameView.getDrawable(view).setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

                if (ratio == 0) {
                    OvalFrameView.getDrawable(view).setColorFilter(null);
                }

                view.postInvalidateOnAnimation();
            }
        });
        animator2.start();
    }
}
