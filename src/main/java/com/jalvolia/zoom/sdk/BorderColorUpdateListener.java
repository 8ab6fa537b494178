package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import app.camera.DensityUtils;
import app.camera.StyleUtils;

public final class BorderColorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public AnimationStartRunnable owner;
    public GradientDrawable drawable;

    public BorderColorUpdateListener(AnimationStartRunnable owner, GradientDrawable drawable) {
        this.owner = owner;
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Stroke width follows the minimum height in pixels, scaled by borderWidthScale; the color
        // is the current animated value. The top and bottom frames each get their own copy of the drawable.
        drawable.setStroke ((int)(DensityUtils.toPixels(StyleUtils.getMinimumHeight()) * ZoomSDK.currentCustomization.frameCustomization.borderWidthScale), (Integer)animation.getAnimatedValue());

        owner.activity.frameMain.setBackground(drawable);
        owner.activity.frameTop.setBackground(drawable.getConstantState().newDrawable().mutate());
        owner.activity.frameBottom.setBackground(drawable.getConstantState().newDrawable().mutate());
        owner.activity.frameMain.invalidate();
        owner.activity.frameTop.invalidate();
        owner.activity.frameBottom.invalidate();
    }
}
