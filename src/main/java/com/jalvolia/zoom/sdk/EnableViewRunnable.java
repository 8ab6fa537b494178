/*
 * Re-enables one view when run, so callers can post the enable to happen later.
 */
package com.jalvolia.zoom.sdk;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    public View view;

    public EnableViewRunnable(View view) {
        this.view = view;
    }

    @Override
    public final void run() {
        view.setEnabled(true);
    }
}
