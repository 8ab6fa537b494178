package app.camera.frame;

/**
 * What the scan made of one camera frame, handed to the frame listeners.
 */
public final class FrameResult {
}
