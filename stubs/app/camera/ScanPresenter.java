package app.camera;

import com.jalvolia.zoom.sdk.ZoomSessionActivity;

/**
 * Stand-in for the SDK's light-mode check before a face scan (the engine measures the light in
 * the camera frames; this machine has no engine): it finishes at once when started.
 */
public final class ScanPresenter {
    public final ZoomSessionActivity activity;
    public boolean running;

    public interface SessionCallback {
        void onFinished();
    }

    public ScanPresenter(ZoomSessionActivity activity) {
        this.activity = activity;
    }

    public void start(SessionCallback callback, BuildInfo session) {
        running = true;
        if (session != null) {
            running = false;
            callback.onFinished();
        }
    }

    public void stop() {
        running = false;
    }
}
