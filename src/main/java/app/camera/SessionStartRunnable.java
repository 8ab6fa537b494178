/*
 * When run, builds a ScanPresenter for the fragment's activity and installs it through
 * ZoomDialogFragment.setSessionController. The activity must be a ZoomSessionActivity, or the cast
 * throws ClassCastException.
 */
package app.camera;

import com.jalvolia.zoom.sdk.ZoomSessionActivity;

public final class SessionStartRunnable implements Runnable {

    public ZoomDialogFragment fragment;

    @Override
    public final void run() {
        ZoomDialogFragment zoomDialogFragment = this.fragment;
        ZoomDialogFragment.setSessionController(zoomDialogFragment,
                new ScanPresenter((ZoomSessionActivity) zoomDialogFragment.getActivity()));
    }

    public SessionStartRunnable(ZoomDialogFragment zoomDialogFragment) {
        this.fragment = zoomDialogFragment;
    }
}
