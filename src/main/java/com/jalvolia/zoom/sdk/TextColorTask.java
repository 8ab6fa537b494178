/*
 * Recolors the guidance screen over one second with ArgbEvaluator animators, posted by
 * TimeoutFragment when the display updates. With a retry fragment it runs four animators at once,
 * for the header, the message and captions, the image border and the icon; otherwise, if the ready
 * content's texts exist, it animates that header and message. The task itself listens to the retry
 * header animator, while separate listener classes handle the rest.
 */
package com.jalvolia.zoom.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Fragment;

import app.camera.FragmentRunnable;
import app.camera.StyleUtils;

public final class TextColorTask extends FragmentRunnable implements ValueAnimator.AnimatorUpdateListener {
  /**
   * Fragment whose retry and ready content gets recolored; every listener reaches its views
   * through it.
   */
  public final TimeoutFragment owner;

  public TextColorTask(TimeoutFragment fragment, Fragment runFragment) {
    super(runFragment);

    this.owner = fragment;
  }

  @Override
  public final void onRun() {
    // The ready branch runs only when retryFragment is null.
    if(this.owner.retryFragment != null) {
      // Header and message start from the color they show now, so the first frame does not jump.
      Integer headerColorFrom = this.owner.retryFragment.headerText.getCurrentTextColor();
      Integer headerColorTo = StyleUtils.getErrorColor(this.owner.getActivity());
      ValueAnimator headerAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), headerColorFrom, headerColorTo);
      // All animators here last 1000 ms and start together, so the colors change in step.
      headerAnimation.setDuration(1000); // milliseconds
      headerAnimation.addUpdateListener(this);
      headerAnimation.start();

      Integer messageColorFrom = this.owner.retryFragment.messageText.getCurrentTextColor();
      Integer messageColorTo = StyleUtils.getLinkColor(this.owner.getActivity());
      final ValueAnimator messageAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), messageColorFrom, messageColorTo);
      messageAnimation.setDuration(1000); // milliseconds
      messageAnimation.addUpdateListener(new SubtitleColorListener(this));
      messageAnimation.start();

      // Border and icon instead start from the configured retry colors, resolved through
      // StyleUtils, not from what the views show.
      Integer borderColorFrom = StyleUtils.resolveColor(this.owner.getActivity(), ZoomSDK.customization.guidanceCustomization.retryImageBorderColor);
      Integer borderColorTo = StyleUtils.getTintColor(this.owner.getActivity());
      final ValueAnimator borderAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), borderColorFrom, borderColorTo);
      borderAnimation.setDuration(1000); // milliseconds
      borderAnimation.addUpdateListener(new StrokeColorListener(this));
      borderAnimation.start();

      Integer iconColorFrom = StyleUtils.resolveColor(this.owner.getActivity(), ZoomSDK.customization.guidanceCustomization.retryIconColor);
      Integer iconColorTo = StyleUtils.getDividerColor(this.owner.getActivity());
      final ValueAnimator iconAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), iconColorFrom, iconColorTo);
      iconAnimation.setDuration(1000); // milliseconds
      iconAnimation.addUpdateListener(new IconTintListener(this));
      iconAnimation.start();
    } else if (this.owner.readyContentFragment != null && this.owner.readyContentFragment.headerText != null && this.owner.readyContentFragment.messageText != null) {
      Integer headerColorFrom = this.owner.readyContentFragment.headerText.getCurrentTextColor();
      Integer headerColorTo = StyleUtils.getHintColor(this.owner.getActivity());
      final ValueAnimator headerAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), headerColorFrom, headerColorTo);
      headerAnimation.setDuration(1000); // milliseconds
      headerAnimation.addUpdateListener(new ReadyTitleColorListener(this));
      headerAnimation.start();

      Integer messageColorFrom = this.owner.readyContentFragment.messageText.getCurrentTextColor();
      Integer messageColorTo = StyleUtils.getTitleColor(this.owner.getActivity());
      final ValueAnimator messageAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), messageColorFrom, messageColorTo);
      messageAnimation.setDuration(1000); // milliseconds
      messageAnimation.addUpdateListener(new ReadyTextColorListener(this));
      messageAnimation.start();
    }
  }

  /**
   * Applies each frame of the retry header animator, skipping frames once the retry fragment is
   * gone or the owner is no longer added.
   */
  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    if(TextColorTask.this.owner.retryFragment != null && TextColorTask.this.owner.isAdded()) {
      TextColorTask.this.owner.retryFragment.headerText.setTextColor((int) valueAnimator.getAnimatedValue());
    }
  }
}
