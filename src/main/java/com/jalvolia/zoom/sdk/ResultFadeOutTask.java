/*
 * Fades the results container from its current alpha to 0 over 800 ms. When the fade ends,
 * FadeOutListener posts a HideResultTask, which hides the container and then runs endAction if it
 * is not null.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ObjectAnimator;
import android.app.Fragment;

import app.camera.FragmentRunnable;

public final class ResultFadeOutTask extends FragmentRunnable {
    public final ResultsFragment resultsFragment;
    public final Runnable endAction;

    public ResultFadeOutTask(ResultsFragment fragment, Fragment reference, Runnable runnable) {
        super(reference);
        this.resultsFragment = fragment;
        this.endAction = runnable;
    }

    @Override
    public final void execute() {
        // Starting from getAlpha rather than 1 avoids a jump if the fade-in is still running.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(resultsFragment.resultContainer, "alpha", new float[]{resultsFragment.resultContainer.getAlpha(), 0.0f});
        objectAnimator.setDuration(800);
        objectAnimator.addListener(new FadeOutListener(this));
        objectAnimator.start();
    }
}
