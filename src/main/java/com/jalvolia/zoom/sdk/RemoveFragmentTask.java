/*
 * Removes the activity's current fragment in a transaction and then calls onRemoveComplete; it
 * does nothing once the activity is finishing.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;
import android.app.FragmentTransaction;

import app.camera.FragmentRunnable;

public final class RemoveFragmentTask extends FragmentRunnable {
    public ZoomSessionActivityImpl activity;
    
    public RemoveFragmentTask(ZoomSessionActivityImpl activity, Fragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    @Override
    public final void performTransaction() {
        if (activity.isFinishing()) {
            return;
        }

        FragmentTransaction removeSuccessFragment = activity.getFragmentManager().beginTransaction();
        if (ZoomSessionActivityImpl.getFragment(activity) != null && !activity.isFinishing()) {
            // commitAllowingStateLoss lets the removal go through even after state is saved, where
            // commit would throw IllegalStateException.
            removeSuccessFragment.remove(ZoomSessionActivityImpl.getFragment(activity)).commitAllowingStateLoss();
        }
        // The completion call runs even when there was no fragment to remove.
        ZoomSessionActivityImpl.onRemoveComplete(activity);
    }
}
