package app.camera;

/** Whether the engine sees a face in the frame. */
public enum FaceStatus {
    FACE_NOT_FOUND,
    FACE_FOUND
}
