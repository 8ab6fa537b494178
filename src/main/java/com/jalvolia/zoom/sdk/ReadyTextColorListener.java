/*
 * Colors the ready content's message text with each animated value from TextColorTask, skipping
 * frames once the ready fragment is null or the owner is no longer added.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

public final class ReadyTextColorListener implements ValueAnimator.AnimatorUpdateListener {
  public TextColorTask task;

  public ReadyTextColorListener(TextColorTask task) {
    this.task = task;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    if(this.task.owner.readyContentFragment != null && this.task.owner.isAdded()) {
      this.task.owner.readyContentFragment.messageText.setTextColor((int) valueAnimator.getAnimatedValue());
    }
  }
}
