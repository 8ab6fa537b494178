/*
 * Restarts the retry fragment's slideshow after InstructionsTask's 10 ms delay; InstructionsTask
 * checks retryFragment for null before posting this, and this run does not.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;

import app.camera.FragmentRunnable;

public final class RetryDelayTask extends FragmentRunnable {
  public InstructionsTask owner;

  public RetryDelayTask(InstructionsTask task, Fragment fragment) {
    super(fragment);
    this.owner = task;
  }

  @Override
  public final void onRun() {
    this.owner.owner.retryFragment.slideshow.restart();
  }
}
