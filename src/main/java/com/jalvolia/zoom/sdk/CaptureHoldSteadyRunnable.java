/*
 * Switches the capture screen into its hold-steady state by disabling the three buttons and
 * showing the hold-steady message and view. After 100 ms it hands off to
 * HoldSteadyDelayedRunnable.
 */
package com.jalvolia.zoom.sdk;

import android.os.Handler;
import android.view.View;

@SuppressWarnings("FieldCanBeLocal")
public final class CaptureHoldSteadyRunnable implements Runnable {
    public final ZoomSessionActivityImpl activity;

    public CaptureHoldSteadyRunnable(ZoomSessionActivityImpl activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        /*
         * Disable clicking buttons
         */
        activity.firstButton.setEnabled(false);
        activity.secondButton.setEnabled(false);
        activity.thirdButton.setEnabled(false);


        activity.messageText.setText(R.string.zoom_idscan_capture_hold_steady_message);

        activity.holdSteadyView.setVisibility(View.VISIBLE);
        // new Handler() binds to the calling thread's looper, so this must run on a looper thread
        // such as the main thread.
        Handler handler = new Handler();
        handler.postDelayed(new HoldSteadyDelayedRunnable(CaptureHoldSteadyRunnable.this), 100);
    }
}
