/*
 * Gives the retry message and its three caption texts the same animated color each frame, so they
 * change together; TextColorTask runs it for one second from the message's current color to the
 * link color.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

public final class SubtitleColorListener implements ValueAnimator.AnimatorUpdateListener {
  public TextColorTask task;

  public SubtitleColorListener(TextColorTask task) {
    this.task = task;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // Frames are skipped once retryFragment is null or the owner is no longer added.
    if(this.task.owner.retryFragment != null && this.task.owner.isAdded()) {
      this.task.owner.retryFragment.messageText.setTextColor((int) valueAnimator.getAnimatedValue());
      this.task.owner.retryFragment.captionText.setTextColor((int) valueAnimator.getAnimatedValue());
      this.task.owner.retryFragment.tertiaryCaptionText.setTextColor((int) valueAnimator.getAnimatedValue());
      this.task.owner.retryFragment.secondaryCaptionText.setTextColor((int) valueAnimator.getAnimatedValue());
    }
  }
}
