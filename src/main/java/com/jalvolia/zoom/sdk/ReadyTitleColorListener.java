/*
 * Same guard as the message listener, but each animated color goes to the ready content's header
 * text; TextColorTask animates it toward the hint color.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

public final class ReadyTitleColorListener implements ValueAnimator.AnimatorUpdateListener {
  public TextColorTask task;

  public ReadyTitleColorListener(TextColorTask task) {
    this.task = task;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    if(this.task.owner.readyContentFragment != null && this.task.owner.isAdded()) {
      this.task.owner.readyContentFragment.headerText.setTextColor((int) valueAnimator.getAnimatedValue());
    }
  }
}
