/*
 * Replaces the activity's container with its current fragment, tagged "Results", and adds the
 * transaction to the "zoom" back stack so Back returns from it.
 */
package com.jalvolia.zoom.sdk;

import android.app.Fragment;

import app.camera.FragmentRunnable;

public final class ShowResultsFragmentTask extends FragmentRunnable {
    public ZoomSessionActivityImpl activity;

    public ShowResultsFragmentTask(ZoomSessionActivityImpl activity, Fragment fragment) {
        super(fragment);
        this.activity = activity;
    }

    @Override
    public final void performTransaction() {
        // Plain commit throws IllegalStateException if the activity's state is already saved,
        // unlike the removal task's commitAllowingStateLoss.
        activity.getFragmentManager().beginTransaction().replace(ZoomSessionActivityImpl.getContainerId(activity), ZoomSessionActivityImpl.getFragment(activity), "Results").addToBackStack("zoom").commit();
    }
}
