/*
 * Restyles the session activity's views, then starts two one-second color transitions. The
 * background fades from the overlay background color to white, and the main frame's border goes
 * from the frame border color to the accent color. This object listens to the background animation
 * itself, while BorderColorUpdateListener applies the border colors. Afterwards it resets the
 * animation and capture timers where they exist, and it finishes the session when a session config
 * was set at launch.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import app.camera.StyleUtils;

@SuppressWarnings({"FieldCanBeLocal", "DeprecatedIsStillUsed"})
public final class AnimationStartRunnable implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public final ZoomSessionActivityImpl activity;

    public AnimationStartRunnable(ZoomSessionActivityImpl activity) {
        this.activity = activity;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Each interpolated color is applied and then invalidated so the background redraws on
        // every animation frame.
        activity.backgroundView.setBackgroundColor((Integer) animation.getAnimatedValue());
        activity.backgroundView.invalidate();
    }

    @Override
    public final void run() {
        activity.configureViews();

        /*
         * Configure Icon View
         */
        if(ZoomSDK.isAlternateCustomizationActive()) {
            int zoomLogoDrawableId = ZoomSDK.alternateCustomization.overlayCustomization.brandingImage;
            if (zoomLogoDrawableId != 0) {
                activity.iconView.setImageDrawable(ContextCompat.getDrawable(activity, zoomLogoDrawableId));
            }
        }

        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), StyleUtils.resolveColor(activity, ZoomSDK.currentCustomization.overlayCustomization.backgroundColor), Color.WHITE);
        colorAnimation.setDuration(1000);
        colorAnimation.addUpdateListener(AnimationStartRunnable.this);
        colorAnimation.start();

        // The cast requires the main frame's background to be a GradientDrawable; the border
        // listener mutates this same drawable's stroke on every frame.
        GradientDrawable drawable = (GradientDrawable) activity.frameMain.getBackground();
        ValueAnimator borderColorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), StyleUtils.resolveColor(activity, ZoomSDK.currentCustomization.frameCustomization.borderColor), StyleUtils.getAccentColor(activity));
        borderColorAnimation.setDuration(1000);
        borderColorAnimation.addUpdateListener(new BorderColorUpdateListener(AnimationStartRunnable.this, drawable));
        borderColorAnimation.start();

        // The timers come from static accessors and may be null, so each one is reset only when
        // present.
        if (ZoomSessionActivityImpl.getAnimationTimer(activity) != null) {
            ZoomSessionActivityImpl.getAnimationTimer(activity).reset();
        }

        if (ZoomSessionActivityImpl.getCaptureTimer(activity) != null) {
            ZoomSessionActivityImpl.getCaptureTimer(activity).reset();
        }

        // The session is finished here, right after the animations start, and only when the static
        // launch config was supplied.
        if (ZoomSessionActivity.sessionConfig != null) {
            activity.finishSession();
        }
    }
}
