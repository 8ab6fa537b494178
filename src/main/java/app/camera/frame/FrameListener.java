package app.camera.frame;

import java.io.IOException;

/**
 * Told of each frame's result, and when the scan starts over.
 */
public interface FrameListener {
    void onUpdate(FrameResult frameState) throws IOException;

    void onReset();
}
