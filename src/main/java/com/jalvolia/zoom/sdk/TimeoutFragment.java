/*
 * Dialog fragment shown before capture: it puts retry guidance or a ready screen in the center
 * frame and ends the session itself if 60 seconds pass unless the timeout is cleared first. Each
 * onSessionPrepared call advances screenStage: from stage 0 with the ready screen enabled it
 * slides that screen in and re-enables the buttons after 900 ms; otherwise it cancels the timeout
 * and fades out into capture. Pause and back clear the handler's tasks and stop the slideshow.
 */
package com.jalvolia.zoom.sdk;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.camera.FragmentRunnable;
import app.camera.PreviewView;
import app.camera.StyleUtils;
import app.camera.ZoomDialogFragment;

public final class TimeoutFragment extends ZoomDialogFragment {
  /**
   * Holds the 60 s timeout and InstructionsTask; set to null whenever cleared, which is how
   * onButtonsEnabled knows to arm a fresh timeout.
   */
  public Handler timeoutHandler;
  /**
   * 0 means retry content or nothing is shown, 1 means the ready screen is shown, and 2 or more
   * means capture has been started.
   */
  public int screenStage = 0;
  public FeedbackCenterContentFragment readyContentFragment;
  /**
   * Copied from the zoomTimeout argument and passed to exitSession.
   */
  public boolean timedOut;
  public RetryGuidanceFragment retryFragment;

  public static boolean setTimedOut(TimeoutFragment fragment, boolean value) {
    fragment.timedOut = value;
    return value;
  }

  public static int getScreenStage(TimeoutFragment fragment) {
    return fragment.screenStage;
  }

  public static boolean isTimedOut(TimeoutFragment fragment) {
    return fragment.timedOut;
  }

  /**
   * Exits with the current flag, then cancels the pending timeout and instruction tasks and stops
   * the slideshow.
   */
  @Override
  public final void onBackButtonReleased() {
    PreviewView activity = (PreviewView) getActivity();
    if (activity != null) {
      activity.exitSession(this.timedOut);
    }
    Handler handler = this.timeoutHandler;
    if(handler != null) {
      handler.removeCallbacksAndMessages(null);
      this.timeoutHandler = null;
    }

    if(this.retryFragment != null && this.retryFragment.slideshow != null) {
      this.retryFragment.slideshow.stop();
    }
  }

  @Override
  public final void onButtonsEnabled() {
    // The button stays disabled until InstructionsTask enables it.
    this.centerContentView.setVisibility(View.GONE);
    this.actionButton.setEnabled(false);

    final OvalFrameView viewBackground = this.backgroundView;
    final int alphaColor = StyleUtils.getAlphaFromMain(getActivity());
    viewBackground.postDelayed(new DrawableFadeListener(viewBackground, alphaColor, 0), 0);

    // A new 60 s timeout is armed only when onPause or onBackButtonReleased cleared the handler,
    // so onCreate's timer is not doubled.
    if (this.timeoutHandler == null) {
      this.timeoutHandler = new Handler();
      this.timeoutHandler.postDelayed(new FragmentRunnable(this) {
        @Override
        public final void onRun() {
          PreviewView activity = (PreviewView) TimeoutFragment.this.getActivity();
          if (activity != null) {
            TimeoutFragment.setTimedOut(TimeoutFragment.this, TimeoutFragment.this.getArguments().getBoolean("zoomTimeout"));
            activity.exitSession(TimeoutFragment.isTimedOut(TimeoutFragment.this));
          }
        }
      }, 60000);
    }
    // InstructionsTask runs on a later loop turn, after the button was disabled above.
    this.timeoutHandler.post(new InstructionsTask(TimeoutFragment.this, TimeoutFragment.this));
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The timeout is armed at creation; when it fires with an activity attached, the session ends
    // with the zoomTimeout argument as the flag.
    this.timeoutHandler = new Handler();
    this.timeoutHandler.postDelayed(new FragmentRunnable(this) {
      @Override
      public final void onRun() {
        PreviewView activity = (PreviewView) TimeoutFragment.this.getActivity();
        if (activity != null) {
          TimeoutFragment.setTimedOut(TimeoutFragment.this, TimeoutFragment.this.getArguments().getBoolean("zoomTimeout"));
          activity.exitSession(TimeoutFragment.isTimedOut(TimeoutFragment.this));
        }
      }
    }, 60000);

    getArguments().getBoolean("RetryWarningFlag");
    this.timedOut = getArguments().getBoolean("zoomTimeout");

    // Generic ready fragment with empty texts; InstructionsTask later replaces it with one bounded
    // by the oval.
    this.readyContentFragment = FeedbackCenterContentFragment.create("", "", FeedbackCenterContentFragment.ScreenType.GENERIC);
    this.retryFragment = new RetryGuidanceFragment();

    // Retry content wins when NativeBridge.buildByteLists is non-empty and the retry screen is
    // enabled; otherwise the ready screen is added and screenStage starts at 1, so the first
    // onSessionPrepared goes straight to capture.
    if (NativeBridge.buildByteLists().size() != 0 && ZoomSDK.customization.enableRetryScreen) {
      getFragmentManager().beginTransaction().setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).add(R.id.centerContentFrameLayout, this.retryFragment).commitAllowingStateLoss();
    } else if (ZoomSDK.customization.enableReadyScreen) {
      // readyContentFragment was created above, so it is set here.
      getFragmentManager().beginTransaction().setCustomAnimations(R.animator.zoom_no_delay_fade_in, 0).add(R.id.centerContentFrameLayout, this.readyContentFragment).commitAllowingStateLoss();
      this.screenStage = 1;
    }
  }

  @Override
  public final void onDisplayUpdated() {
    new Handler(Looper.getMainLooper()).post(new TextColorTask(this, this));
    this.backgroundView.postDelayed(new OvalColorAnimator(this.backgroundView), 0);
  }

  /**
   * Clears the timeout and instruction tasks and stops the slideshow; a later onButtonsEnabled
   * re-arms the timeout because the handler is then null.
   */
  @Override
  public final void onPause() {
    super.onPause();
    Handler handler = this.timeoutHandler;
    if (handler != null) {
      handler.removeCallbacksAndMessages(null);
      this.timeoutHandler = null;
    }

    if(this.retryFragment != null && this.retryFragment.slideshow != null) {
      this.retryFragment.slideshow.stop();
    }
  }

  @Override
  public final void onSessionPrepared() {
    if (this.retryFragment != null && this.retryFragment.slideshow != null) {
      this.retryFragment.slideshow.stop();
    }

    // At stage 0 the ready screen slides in if enabled; if not, the stage is bumped so this same
    // call goes to capture. Example with the ready screen disabled: stage 0 becomes 1, capture
    // starts, and the stage ends at 2.
    if(this.screenStage == 0) {
      this.screenStage = 0;
      if (ZoomSDK.customization.enableReadyScreen) {
        getFragmentManager().beginTransaction().setCustomAnimations(R.anim.zoom_slide_in_left, R.anim.zoom_slide_out_left).replace(R.id.centerContentFrameLayout, this.readyContentFragment, "centerContentFrameLayout").commitAllowingStateLoss();
        this.backgroundView.slideIn();
      } else {
        this.screenStage++;
      }
    }

    // Stage still 0 means the ready screen just slid in; after 900 ms the buttons return with the
    // im_ready label.
    if(this.screenStage <= 0) {
      new Handler().postDelayed(new FragmentRunnable(TimeoutFragment.this) {
        @Override
        public final void onRun() {
          TimeoutFragment.this.actionButton.setText(R.string.zoom_action_im_ready);
          TimeoutFragment.this.backButton.setEnabled(true);
          TimeoutFragment.this.actionButton.setEnabled(true);
          TimeoutFragment.this.actionButton.setTextColor((ZoomSDK.isAlternateCustomizationActive() ? ZoomSDK.alternateCustomization : ZoomSDK.customization).guidanceCustomization.buttonTextNormalColor);
        }
      }, 900);
    }

    else {
      // The timeout is cancelled before capture so it cannot end the session mid-capture; after
      // the fade the activity is asked to start capture.
      Handler handler = this.timeoutHandler;
      if(handler != null) {
        handler.removeCallbacksAndMessages(null);
        this.timeoutHandler = null;
      }

      fadeOut(new FragmentRunnable(TimeoutFragment.this) {
        @Override
        public final void onRun() {
          PreviewView activity = (PreviewView) TimeoutFragment.this.getActivity();
          if (activity != null) {
            activity.startCapture();
          }
        }
      }, 1000);
    }

    this.screenStage = this.screenStage + 1;
  }
}
