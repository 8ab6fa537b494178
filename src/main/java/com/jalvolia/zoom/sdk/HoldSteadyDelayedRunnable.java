/*
 * Runs 100 ms after CaptureHoldSteadyRunnable and ends the hold-steady display by hiding the
 * hold-steady and progress views. It also posts a FadeOutListener for the ID frame view.
 */
package com.jalvolia.zoom.sdk;

import android.view.View;

public final class HoldSteadyDelayedRunnable implements Runnable {
    public CaptureHoldSteadyRunnable owner;

    public HoldSteadyDelayedRunnable(CaptureHoldSteadyRunnable owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.activity.holdSteadyView.setVisibility(View.INVISIBLE);

        // A zero delay still defers the work to a later pass of the frame view's message queue
        // instead of running it inline.
        owner.activity.idFrameView.postDelayed(new FadeOutListener(owner.activity.idFrameView), 0);

        owner.activity.progressView.setVisibility(View.INVISIBLE);
    }
}
