/*
 * Forwards touch-down events to the session activity's face view, together with the root layout,
 * but only when they land below the top bar band; it consumes every touch event it receives.
 */
package com.jalvolia.zoom.sdk;

import android.view.MotionEvent;
import android.view.View;

public final class ActivityTouchListener implements View.OnTouchListener {
    public ZoomSessionActivityImpl activity;

    public ActivityTouchListener(ZoomSessionActivityImpl activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            double touchY = motionEvent.getY();

            // Only pass the touch down event on if it is below the top bar area
            if (touchY > (activity.topBarView.getHeight() + ZoomSDK.currentCustomization.frameCustomization.topMargin + 50)) {
                // Any exception from the face view is swallowed, so a failed forward never breaks
                // touch handling.
                try {
                    ZoomSessionActivityImpl.getFaceView(activity).onTouch(motionEvent, activity.rootLayout);
                } catch (Exception e) {
                    // ignored
                }
            }
        }
        // Returning true consumes moves, ups and ignored downs as well, so views underneath never
        // receive them.
        return true;
    }
}
