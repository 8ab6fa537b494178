/*
 * Animates the upload bar's progress from its current value to 3000 over 3 seconds, and keeps the
 * animator in the fragment's progressAnimator.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ObjectAnimator;
import android.app.Fragment;

import app.camera.FragmentRunnable;

public final class ProgressAnimationTask extends FragmentRunnable {
    public ResultsFragment owner;

    public ProgressAnimationTask(ResultsFragment owner, Fragment reference) {
        super(reference);
        this.owner = owner;
    }

    @Override
    public final void execute() {
        // ObjectAnimator drives the bar through its setProgress setter, which it finds from the
        // "progress" property name.
        owner.progressAnimator = ObjectAnimator.ofInt( owner.uploadProgress, "progress", owner.uploadProgress.getProgress(), 3000);
        owner.progressAnimator.setDuration(3000);
        owner.progressAnimator.start();
    }
}
