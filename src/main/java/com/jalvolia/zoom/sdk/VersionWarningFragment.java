/*
 * Warns that an outdated version is in use: it fills in the logo, header, description and version
 * label, and keeps the action button disabled behind a 7-second countdown. Acknowledging reports
 * back to the activity, going back cancels the session, and both back and pause stop the timer.
 */
package com.jalvolia.zoom.sdk;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.camera.PreviewView;
import app.camera.ZoomDialogFragment;

public final class VersionWarningFragment extends ZoomDialogFragment {
  /**
   * Non-null only while the countdown may still run; cancelled and cleared on back and pause so
   * onFinish never touches the button afterward.
   */
  public CountDownTimer countDownTimer = null;

  @Override
  public final void onButtonsEnabled() {
    this.imageView.setImageDrawable(ContextCompat.getDrawable(this.getActivity(), R.drawable.zoom_logo_big));
    this.imageView.setVisibility(View.VISIBLE);
    this.headerView.setText("Version Warning");
    this.setDescription("You are using an outdated version of ZoOm in a non-production App.\n\nPlease let the application owner know that this application needs to be upgraded.");
    this.iconSubtextView.setVisibility(View.VISIBLE);
    this.iconSubtextView.setText("v8.12.1");

    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // setLetterSpacing exists only from API 21.
      this.headerView.setLetterSpacing(0.05f);
    }

    this.actionButton.setText("One Moment");
    this.actionButton.setEnabled(false);
    // 7000 ms counted in 1000 ms ticks; only onFinish acts, enabling the button with its final
    // label.
    this.countDownTimer = new CountDownTimer(7000L, 1000L) {
      @Override
      public final void onFinish() {
        actionButton.setText("I'll Let Them Know");
        actionButton.setEnabled(true);
      }

      @Override
      public final void onTick(long millisUntilFinished) {
      }
    }.start();
  }

  /**
   * Tells the activity the warning was acknowledged, if the fragment is still attached.
   */
  @Override
  public final void onSessionPrepared() {
    PreviewView mainActivity = (PreviewView) getActivity();
    if(mainActivity != null) {
      mainActivity.acknowledgeVersionWarning();
    }
  }

  /**
   * The timer is stopped before the session is cancelled, so onFinish cannot fire afterward.
   */
  @Override
  public final void onBackButtonReleased() {
    if(this.countDownTimer != null) {
      this.countDownTimer.cancel();
      this.countDownTimer = null;
    }
    PreviewView mainActivity = (PreviewView) getActivity();
    if(mainActivity != null) {
      mainActivity.cancelSession(false);
    }
  }

  @Override
  public final void onDisplayUpdated() {
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public final void onPause() {
    super.onPause();
    if(this.countDownTimer != null) {
      this.countDownTimer.cancel();
      this.countDownTimer = null;
    }

  }
}
