package com.jalvolia.zoom.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Fragment;

import app.camera.FragmentRunnable;
import app.camera.StyleUtils;

/**
 * Starts four one-second color animations on the retry screen, or two on the ready screen if no
 * retry fragment exists. This class animates the retry header itself.
 */
public final class TextColorTask extends FragmentRunnable implements ValueAnimator.AnimatorUpdateListener {
  public final TimeoutFragment owner;

  public TextColorTask(TimeoutFragment fragment, Fragment runFragment) {
    super(runFragment);

    this.owner = fragment;
  }

  @Override
  public final void onRun() {
    // The retry fragment takes priority. Ready views are used only if both text views have been
    // inflated.
    if(this.owner.retryFragment != null) {
      Integer colorFrom = this.owner.retryFragment.headerText.getCurrentTextColor();
      Integer colorTo = StyleUtils.getErrorColor(this.owner.getActivity());
      ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
      colorAnimation.setDuration(1000); // milliseconds
      colorAnimation.addUpdateListener(this);
      colorAnimation.start();

      Integer colorFrom2 = this.owner.retryFragment.messageText.getCurrentTextColor();
      Integer colorTo2 = StyleUtils.getLinkColor(this.owner.getActivity());
      final ValueAnimator colorAnimation2 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom2, colorTo2);
      colorAnimation2.setDuration(1000); // milliseconds
      colorAnimation2.addUpdateListener(new SubtitleColorListener(this));
      colorAnimation2.start();

      // Border and icon animations start from configured colors rather than the current ones, so a
      // restart jumps back to the configured start colors.
      Integer colorFrom3 = StyleUtils.resolveColor(this.owner.getActivity(), ZoomSDK.customization.guidanceCustomization.retryImageBorderColor);
      Integer colorTo3 = StyleUtils.getTintColor(this.owner.getActivity());
      final ValueAnimator colorAnimation3 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom3, colorTo3);
      colorAnimation3.setDuration(1000); // milliseconds
      colorAnimation3.addUpdateListener(new StrokeColorListener(this));
      colorAnimation3.start();

      Integer colorFrom4 = StyleUtils.resolveColor(this.owner.getActivity(), ZoomSDK.customization.guidanceCustomization.retryIconColor);
      Integer colorTo4 = StyleUtils.getDividerColor(this.owner.getActivity());
      final ValueAnimator colorAnimation4 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom4, colorTo4);
      colorAnimation4.setDuration(1000); // milliseconds
      colorAnimation4.addUpdateListener(new IconTintListener(this));
      colorAnimation4.start();
    } else if (this.owner.readyContentFragment != null && this.owner.readyContentFragment.headerText != null && this.owner.readyContentFragment.messageText != null) {
      Integer colorFrom = this.owner.readyContentFragment.headerText.getCurrentTextColor();
      Integer colorTo = StyleUtils.getHintColor(this.owner.getActivity());
      final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
      colorAnimation.setDuration(1000); // milliseconds
      colorAnimation.addUpdateListener(new ReadyTitleColorListener(this));
      colorAnimation.start();

      Integer colorFrom2 = this.owner.readyContentFragment.messageText.getCurrentTextColor();
      Integer colorTo2 = StyleUtils.getTitleColor(this.owner.getActivity());
      final ValueAnimator colorAnimation2 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom2, colorTo2);
      colorAnimation2.setDuration(1000); // milliseconds
      colorAnimation2.addUpdateListener(new ReadyTextColorListener(this));
      colorAnimation2.start();
    }
  }

  @Override
  public final void onAnimationUpdate(ValueAnimator valueAnimator) {
    // Views may outlive the fragment during the animation, so updates stop once it is detached.
    if(TextColorTask.this.owner.retryFragment != null && TextColorTask.this.owner.isAdded()) {
      TextColorTask.this.owner.retryFragment.headerText.setTextColor((int) valueAnimator.getAnimatedValue());
    }
  }
}
