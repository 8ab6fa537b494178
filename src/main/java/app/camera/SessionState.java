package app.camera;

/** Where a face-scan session stands before the scan starts. */
public enum SessionState {
    NOT_STARTED,
    DETECTING_LIGHT_MODE,
    DETECTING_FACE_EXPRESSION,
    READY_TO_START_ZOOM_SESSION
}
