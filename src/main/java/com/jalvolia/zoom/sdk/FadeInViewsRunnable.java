/*
 * Fades in the session's result, background, title, subtitle, frame and logo views, unless the
 * session is already done. In landscape the result view animates to full alpha over 400 ms after
 * an 800 ms delay. Otherwise it becomes fully visible all at once, 800 ms later, through the
 * supplied handler. All other views reach full alpha over 800 ms.
 */
package com.jalvolia.zoom.sdk;

import android.os.Handler;
import android.view.View;

public final class FadeInViewsRunnable implements Runnable {
    public final ZoomSessionActivityImpl activity;
    public Handler handler;

    public FadeInViewsRunnable(ZoomSessionActivityImpl activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Once the session is done the views are left untouched, so a late run cannot bring the
        // screen back.
        if (ZoomSessionActivityImpl.isSessionDone(activity)) {
            return;
        }

        if (ZoomSessionActivityImpl.isLandscape(activity)) {
            activity.resultView.setVisibility(View.VISIBLE);
            activity.resultView.animate().alpha(1.0f).setDuration(400).setStartDelay(800).start();
        } else {
            final FadeInViewsRunnable self = this;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    self.activity.resultView.setVisibility(View.VISIBLE);
                    self.activity.resultView.setAlpha(1.0f);
                }
            }, 800);
        }

        activity.backgroundView.animate().alpha(1.0f).setDuration(800).start();
        activity.titleView.animate().alpha(1.0f).setDuration(800).start();
        activity.subtitleView.animate().alpha(1.0f).setDuration(800).start();
        activity.frameTop.animate().alpha(1.0f).setDuration(800).start();
        activity.frameBottom.animate().alpha(1.0f).setDuration(800).start();
        activity.frameMain.animate().alpha(1.0f).setDuration(800).start();
        // The logo view may be null, so it is faded only when present.
        if (activity.logoView != null) {
            activity.logoView.animate().alpha(1.0f).setDuration(800).start();
        }
    }
}
