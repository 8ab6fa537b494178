package app.camera;

import android.app.Activity;

/** The session activity as the SDK's fragments and camera views talk to it. */
public abstract class PreviewView extends Activity {
    public enum PermissionState {
        UNKNOWN,
        GRANTED,
        DENIED
    }

    /** The running face-scan session; null until the session is set up. */
    public BuildInfo buildInfo;

    public abstract PermissionState getPermissionState();

    public abstract void acknowledgeVersionWarning();

    public abstract void cancelSession(boolean byUser);

    public abstract void exitSession(boolean timedOut);

    public abstract void startCapture();

    public abstract void onCameraError(String message);

    public abstract void onUploadTimeout();
}
