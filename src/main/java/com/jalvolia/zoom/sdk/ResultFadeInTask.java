/*
 * Fades the results container to full opacity over 800 ms on a decelerating curve, with no start
 * delay.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.view.animation.DecelerateInterpolator;

import app.camera.FragmentRunnable;

public final class ResultFadeInTask extends FragmentRunnable {
    public ResultsFragment owner;

    public ResultFadeInTask(ResultsFragment owner, Fragment reference) {
        super(reference);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // ViewPropertyAnimator starts by itself on the next frame, so no start() call follows.
        owner.resultContainer.animate().alpha(1).setDuration(800).setStartDelay(0).setInterpolator(new DecelerateInterpolator());
    }
}
