/*
 * Reveals the instruction screen by hiding the frame and showing the instruction and hint views.
 * The hint text then fades in, and the reveal view fades to the style's background alpha, each
 * over 300 ms after a 600 ms delay. Unless skipFade is set, it also hides the helper view, fades
 * out the hint view and a fully opaque fade view, and calls hideLayout. The activity's
 * onFadeComplete fires when the reveal view's animation ends.
 */
package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import app.camera.StyleUtils;

public final class RevealAnimationRunnable implements Runnable {
    public final ZoomSessionActivityImpl activity;
    public boolean skipFade;

    public RevealAnimationRunnable(ZoomSessionActivityImpl activity, boolean skipFade) {
        this.activity = activity;
        this.skipFade = skipFade;
    }

    @Override
    public final void run() {
        ZoomSessionActivityImpl.setFrameVisible(activity, false);
        activity.instructionView.setVisibility(View.VISIBLE);
        activity.hintView.setVisibility(View.VISIBLE);
        activity.hintTextView.setVisibility(View.VISIBLE);

        if (!skipFade) {
            activity.helperView.setVisibility(View.GONE);
            // These ViewPropertyAnimator chains start on their own, with no start() call.
            activity.hintView.animate().alpha(0).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator());
            activity.fadeView.setAlpha(1.0f);
            // The fade view waits 900 ms, so it clears from 900 to 1200 ms, just after the hint
            // view has finished fading at 900 ms.
            activity.fadeView.animate().alpha(0).setDuration(300).setStartDelay(900).setInterpolator(new DecelerateInterpolator());

            ZoomSessionActivityImpl.hideLayout(activity, activity.isFallback);
        }

        activity.hintTextView.animate().alpha(1f).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator());

        // Background alpha comes on a 0–255 scale and is mapped to 0–1; e.g. 204 gives 0.8.
        float alpha = StyleUtils.getBackgroundAlpha(activity) / 255f;
        final RevealAnimationRunnable self = this;
        // This listener is the only trigger for onFadeComplete shown here; dropping or replacing
        // it stops that callback.
        activity.revealView.animate().alpha(alpha).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                self.activity.onFadeComplete();
            }
        });
    }
}
