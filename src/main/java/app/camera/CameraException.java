package app.camera;

/** A camera that cannot be opened or used for the session. */
public final class CameraException extends Exception {
    public CameraException(String message) {
        super(message);
    }

    public CameraException(Throwable cause) {
        super(cause);
    }

    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
