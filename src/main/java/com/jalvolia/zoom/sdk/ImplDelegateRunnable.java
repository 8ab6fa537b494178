/*
 * Wraps the activity's static showCaptureLayout call in a Runnable so it can be posted or
 * scheduled.
 */
package com.jalvolia.zoom.sdk;

public final class ImplDelegateRunnable implements Runnable {
    public ZoomSessionActivityImpl activity;
    public ImplDelegateRunnable(ZoomSessionActivityImpl activity) { this.activity = activity; }

    @Override
    public final void run() {
        ZoomSessionActivityImpl.showCaptureLayout(activity);
    }
}
