/*
 * Restarts the fragment's animated spinner after one run ends, reaching it through the loop
 * callback and its start task. The null check skips the restart when spinnerDrawable is null.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;

import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import app.camera.FragmentRunnable;

public final class SpinnerRestartTask extends FragmentRunnable {
    public SpinnerLoopCallback callback;

    public SpinnerRestartTask(SpinnerLoopCallback callback, Fragment reference){
        super(reference);
        this.callback = callback;
    }

    @Override
    public final void execute() {
        AnimatedVectorDrawableCompat spinnerDrawable = callback.callback.resultsFragment.spinnerDrawable;
        if (spinnerDrawable != null) {
            spinnerDrawable.start();
        }
    }
}
