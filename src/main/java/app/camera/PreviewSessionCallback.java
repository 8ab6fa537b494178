package app.camera;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;

/** Starts the repeating preview once the camera's capture session is configured. */
public final class PreviewSessionCallback extends CameraCaptureSession.StateCallback {
    public final Camera2Preview preview;

    public PreviewSessionCallback(Camera2Preview preview) {
        this.preview = preview;
    }

    @Override
    public void onConfigured(CameraCaptureSession session) {
        if (Camera2Preview.getCameraDevice(preview) == null) {
            return;
        }
        Camera2Preview.setCaptureSession(preview, session);
        try {
            session.setRepeatingRequest(Camera2Preview.getPreviewBuilder(preview).build(), null, preview.backgroundHandler);
        } catch (CameraAccessException | IllegalStateException e) {
            ErrorLogger.log(e);
        }
    }

    @Override
    public void onConfigureFailed(CameraCaptureSession session) {
        PreviewView activity = (PreviewView) Camera2Preview.getActivityRef(preview).get();
        if (activity != null) {
            activity.onCameraError("Camera2 session configuration failed");
        }
    }
}
