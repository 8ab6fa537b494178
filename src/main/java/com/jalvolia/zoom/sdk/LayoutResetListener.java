/*
 * At the end of an animation, pins the result view to its current size and position by giving it
 * absolute layout params. Nothing is changed while the face view is flagged unsupported. Any
 * failure is logged, never thrown.
 */
package com.jalvolia.zoom.sdk;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.widget.RelativeLayout;

import app.camera.ErrorLogger;
import app.camera.FaceViewBase;

public final class LayoutResetListener extends AnimatorListenerAdapter {
    public ZoomSessionActivityImpl activity;
    public Activity hostActivity;

    public LayoutResetListener(ZoomSessionActivityImpl activity, Activity hostActivity) {
        this.activity = activity;
        this.hostActivity = hostActivity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        try {
            if (!FaceViewBase.isUnsupported) {
                // The current width, height, left and top are copied into fixed params with
                // top-left margins, so later layout passes keep these bounds instead of the view's
                // earlier layout rules.
                RelativeLayout.LayoutParams resultViewNewLayout = new RelativeLayout.LayoutParams(activity.resultView.getWidth(), activity.resultView.getHeight());
                resultViewNewLayout.setMargins(activity.resultView.getLeft(), activity.resultView.getTop(), 0, 0);
                activity.resultView.setLayoutParams(resultViewNewLayout);
            }
        } catch (Exception e) {
            ErrorLogger.log(e);
        }
    }
}
