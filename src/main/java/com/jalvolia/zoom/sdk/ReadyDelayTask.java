/*
 * Runs 500 ms after InstructionsTask shows the ready screen and queues an OvalFadeInListener on
 * the background oval view, so the fade starts on that view's next message-loop turn.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;

import app.camera.FragmentRunnable;

public final class ReadyDelayTask extends FragmentRunnable {
  public InstructionsTask owner;

  public ReadyDelayTask(InstructionsTask task, Fragment fragment) {
    super(fragment);
    this.owner = task;
  }

  @Override
  public final void onRun() {
    final OvalFrameView animated = this.owner.owner.backgroundView;
    this.owner.owner.backgroundView.postDelayed(new OvalFadeInListener(animated), 0);
  }
}
