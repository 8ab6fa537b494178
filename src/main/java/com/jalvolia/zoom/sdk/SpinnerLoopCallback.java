/*
 * Keeps the animated vector spinner looping. Each time the drawable's animation ends, it posts a
 * SpinnerRestartTask on the start task's handler instead of restarting inside the callback.
 */
package com.jalvolia.zoom.sdk;

import android.graphics.drawable.Drawable;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

public final class SpinnerLoopCallback extends Animatable2Compat.AnimationCallback {
    public final SpinnerStartTask callback;

    public SpinnerLoopCallback(SpinnerStartTask callback) {
        this.callback = callback;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        callback.handler.post(new SpinnerRestartTask(this, callback.resultsFragment));
    }
}
