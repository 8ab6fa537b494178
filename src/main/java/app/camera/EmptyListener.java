/*
 * Implements FrameListener with empty callbacks, so frame updates and resets are accepted and
 * ignored.
 */
package app.camera;

import java.io.IOException;

import app.camera.frame.FrameResult;
import app.camera.frame.FrameListener;

public final class EmptyListener implements FrameListener {

    @Override
    public final void onUpdate(FrameResult frameState) throws IOException {}

    @Override
    public final void onReset() {}

}
