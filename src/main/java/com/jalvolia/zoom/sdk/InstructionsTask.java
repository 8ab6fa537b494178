/*
 * Posted by TimeoutFragment, it rebuilds the ready content bounded by the oval, then branches on
 * the screen stage: stage 1 shows that content and animates the oval, other stages may restart the
 * retry slideshow. Either way the button gets a label and is re-enabled at the end.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.os.Handler;

import app.camera.FragmentRunnable;
import app.camera.StyleUtils;

public final class InstructionsTask extends FragmentRunnable {
  public final TimeoutFragment owner;

  public InstructionsTask(TimeoutFragment fragment, Fragment runFragment) {
    super(runFragment);

    this.owner = fragment;
  }

  @Override
  public final void onRun() {
    this.owner.readyContentFragment = FeedbackCenterContentFragment.createWithOvalBounds(this.owner.getResources().getString(R.string.zoom_instructions_header_ready), this.owner.getResources().getString(R.string.zoom_instructions_message_ready), FeedbackCenterContentFragment.ScreenType.READY_OVAL, this.owner.backgroundView.getOvalRect().top, this.owner.backgroundView.getOvalRect().bottom);
    // Stage 1 is set by onCreate when the ready screen was added instead of the retry screen.
    if (TimeoutFragment.getScreenStage(this.owner) == 1) {
      this.owner.getFragmentManager().beginTransaction().setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).replace(R.id.centerContentFrameLayout, this.owner.readyContentFragment).commitAllowingStateLoss();

      this.owner.actionButton.setText(R.string.zoom_action_im_ready);
      OvalFrameView ovalView = this.owner.backgroundView;
      // The oval drawable is made fully opaque before its animation starts.
      ovalView.ovalDrawable.setAlpha(255);
      this.owner.backgroundView.startAnimation();
      (new Handler()).postDelayed(new ReadyDelayTask(this, this.owner), 500);
    } else {
      // The slideshow is restarted 10 ms later, only when a retry fragment and images exist.
      if (this.owner.retryFragment != null && StyleUtils.getGradientColors().length != 0) {
        (new Handler()).postDelayed(new RetryDelayTask(this, this.owner), 10);
      }

      this.owner.actionButton.setText(R.string.zoom_action_ok);
    }

    this.owner.actionButton.setEnabled(true);
  }
}
