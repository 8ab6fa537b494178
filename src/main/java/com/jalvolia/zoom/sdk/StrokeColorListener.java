/*
 * On each frame, sets the retry border drawable's stroke to the animated color at
 * StyleUtils.getBorderWidth and reassigns it as the background of both bordered views;
 * TextColorTask animates it from the configured retry border color to the tint color.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

import app.camera.StyleUtils;

public final class StrokeColorListener implements ValueAnimator.AnimatorUpdateListener {
  public TextColorTask task;

  public StrokeColorListener(TextColorTask task) {
    this.task = task;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    if(this.task.owner.retryFragment != null && this.task.owner.isAdded()) {
      // Both views share one drawable instance, so they always show the same stroke.
      this.task.owner.retryFragment.borderDrawable.setStroke(StyleUtils.getBorderWidth(), (int) valueAnimator.getAnimatedValue());
      this.task.owner.retryFragment.firstBorderedView.setBackground(this.task.owner.retryFragment.borderDrawable);
      this.task.owner.retryFragment.secondBorderedView.setBackground(this.task.owner.retryFragment.borderDrawable);
    }
  }
}
