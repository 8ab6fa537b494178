/*
 * Tints the retry fragment's icon with each color a ValueAnimator emits; SRC_IN keeps the icon's
 * shape and replaces its color. TextColorTask drives it.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;

public final class IconTintListener implements ValueAnimator.AnimatorUpdateListener {
  public TextColorTask task;

  public IconTintListener(TextColorTask task) {
    this.task = task;
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // Frames after detachment are skipped.
    if(this.task.owner.retryFragment != null && this.task.owner.isAdded()) {
      this.task.owner.retryFragment.iconView.setColorFilter((int) valueAnimator.getAnimatedValue(), PorterDuff.Mode.SRC_IN);
    }
  }
}
