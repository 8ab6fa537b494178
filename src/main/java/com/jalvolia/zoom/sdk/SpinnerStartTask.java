/*
 * Starts the animated vector spinner. It puts spinnerDrawable into customIndicator and registers a
 * SpinnerLoopCallback, so each finished run posts a restart on the same handler, then starts the
 * first run. spinnerDrawable must be non-null, which ResultsFragment checks before posting this
 * task.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.os.Handler;

import app.camera.FragmentRunnable;

public final class SpinnerStartTask  extends FragmentRunnable {
    public final ResultsFragment resultsFragment;
    public final Handler handler;

    public SpinnerStartTask(ResultsFragment resultsFragment, Fragment reference, Handler handler) {
        super(reference);
        this.resultsFragment = resultsFragment;
        this.handler = handler;
    }

    @Override
    public final void execute() {
        resultsFragment.customIndicator.setImageDrawable(resultsFragment.spinnerDrawable);
        resultsFragment.spinnerCallback = new SpinnerLoopCallback(this);
        resultsFragment.spinnerDrawable.registerAnimationCallback(resultsFragment.spinnerCallback);
        resultsFragment.spinnerDrawable.start();
    }
}
