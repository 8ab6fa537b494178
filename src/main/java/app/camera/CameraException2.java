package app.camera;

/** A camera that cannot be opened or used for the session. */
public final class CameraException2 extends Exception {
    public CameraException2(String message) {
        super(message);
    }

    public CameraException2(Throwable cause) {
        super(cause);
    }

    public CameraException2(String message, Throwable cause) {
        super(message, cause);
    }
}
