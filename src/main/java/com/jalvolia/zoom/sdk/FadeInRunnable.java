/*
 * Shows a FeedbackView by placing it at zero alpha half its container's height above its current
 * y, then sliding it back down while fading in over 750 ms. setUp must have set the container
 * first.
 */
package com.jalvolia.zoom.sdk;

import android.view.View;

public final class FadeInRunnable implements Runnable {
    public FeedbackView feedbackView;
    public int duration;

    public FadeInRunnable(FeedbackView feedbackView) {
        this.feedbackView = feedbackView;
        this.duration = 750;
    }

    @Override
    public final void run() {
        float f = feedbackView.getY();
        feedbackView.setVisibility(View.VISIBLE);
        feedbackView.setAlpha(0f);
        feedbackView.setY(f - FeedbackView.getContainer(feedbackView).getHeight() / 2);
        feedbackView.animate().setDuration(duration).alpha(1f).y(f).start();
    }
}
