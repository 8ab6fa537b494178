package app.camera;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the SDK's face view on a dedicated face-capture camera (a device this machine and
 * the app's phones do not have): such a camera is never found, so the phone's camera views are
 * used.
 */
public final class HardwareFaceView extends FaceViewBase {
    public static Boolean isSupported() {
        return Boolean.FALSE;
    }

    @Override
    public void onFaceFound() {
    }

    @Override
    public void onSessionReady() {
    }

    @Override
    public View getView() {
        return null;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onTouch(MotionEvent event, ViewGroup container) {
    }

    @Override
    public void setFrameCallback(FrameCallback callback) {
    }

    @Override
    public void setActive(boolean active) {
    }

    @Override
    public void onResume() {
    }
}
