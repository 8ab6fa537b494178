/*
 * Runs the front camera through the legacy android.hardware.Camera API behind a surface view and
 * hands its frames to the app. Surface callbacks drive the lifecycle: surfaceCreated posts a start
 * on the handler, openAndStartPreview opens and configures the camera and registers this object as
 * frame, error and autofocus callback, and surfaceDestroyed or onDestroy release it. A preview
 * frame goes either to the session activity's takeFrame or, when the host is ready, to its
 * processFrame, depending on the shared isUnsupported flag. Touch focus, flash toggling and still
 * capture work on the same open camera, and failures reach the weakly held PreviewView through
 * onCameraError.
 */
package app.camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Handler;
import android.view.Display;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import com.jalvolia.zoom.sdk.AspectRatioSurfaceView;
import com.jalvolia.zoom.sdk.ZoomSessionActivity;
import com.jalvolia.zoom.sdk.ZoomSessionActivityImpl;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Implements all four callbacks so one instance can be registered with both the surface holder and
 * the camera.
 */
public final class CameraController extends FaceViewBase implements Camera.PreviewCallback, SurfaceHolder.Callback,
        Camera.ErrorCallback, Camera.AutoFocusCallback {
    /**
     * Mixed into every character decodeString produces, together with the character's index.
     */
    public static long xorKey = -7270865303121602849L;
    // Counters that steer which of the paired branches below is taken.
    public static int lastSlot;
    public static int nextSlot = 1;
    /**
     * Table read by decodeString at offset plus index; every decoded string in this class is drawn
     * from it.
     */
    public static char[] encodedChars = {};
    /**
     * Set by openAndStartPreview as sensor orientation plus display rotation, modulo 360, and
     * passed along with each processed frame and each picture.
     */
    public int displayOrientation;
    public Handler handler;
    /**
     * Set by releaseCamera and cleared by surfaceCreated and the error-100 recovery; while it is
     * set, openAndStartPreview does nothing and onPreviewFrame stops sending frames to takeFrame.
     */
    public boolean released = false;
    public Camera camera = null;
    /**
     * Held weakly so the controller does not keep the activity alive; every use checks the result
     * of get for null.
     */
    public WeakReference<PreviewView> activityRef;
    public SurfaceHolder surfaceHolder;
    public AspectRatioSurfaceView surfaceView;
    /**
     * Gate for setFrameCallback, written only by updatePictureState.
     */
    public boolean pictureEnabled = false;
    /**
     * No-op callback used for tap-to-focus, so the focus result of a touch is ignored, whereas the
     * focus run at startup reports to this object.
     */
    public Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
        }
    };

    /**
     * The activity must be a PreviewView, or the cast throws ClassCastException. The no-argument
     * Handler binds to the calling thread's Looper, and registering as holder callback is what
     * starts the camera once the surface exists.
     */
    public CameraController(Activity activity) {
        activityRef = new WeakReference<>((PreviewView) activity);
        handler = new Handler();
        surfaceView = new AspectRatioSurfaceView(activity);
        surfaceView.getHolder().addCallback(this);
    }

    /**
     * If the listener has already been collected, the message is dropped without any other report.
     */
    public static void reportError(CameraController instance, String msg) {
        lastSlot = (nextSlot + 3) % 128;
        PreviewView listener = instance.activityRef.get();
        if (!(listener == null)) {
            listener.onCameraError(msg);
            nextSlot = (lastSlot + 123) % 128;
        }
    }

    /**
     * Width over height of the shared preferred size, for example 1280 by 720 gives about 1.78.
     */
    public static float getPreviewAspect() {
        nextSlot = (lastSlot + 15) % 128;
        FileUtils preferredSize = FaceViewBase.getSharedState();
        float result = (float) preferredSize.width / preferredSize.height;
        nextSlot = (lastSlot + 113) % 128;
        return result;
    }

    /**
     * Opens the camera only to read its supported preview sizes, releases it, and returns the
     * chosen size as a FileUtils.
     */
    public static synchronized FileUtils findPreviewSize() throws Exception {
        float[] scaleOptions = {1.7f, 1.6f, 1.5f, 1.4f, 1.3f};
        List<Camera.Size> previewSizes = new ArrayList<>();
        Camera cameraInstance = openCamera(new Camera.CameraInfo());
        List<Camera.Size> supportedSizes = cameraInstance.getParameters().getSupportedPreviewSizes();

        // Descending by pixel area, so the first size that matches any rule below is the largest
        // one that does.
        Collections.sort(supportedSizes, new Comparator<Camera.Size>() {
            @Override
            public final int compare(Camera.Size first, Camera.Size second) {
                return (second.width * second.height) - (first.width * first.height);
            }
        });

        // Records the largest supported size as width, a decoded separator, then height.
        FaceViewBase.label = new StringBuilder()
                .append(supportedSizes.get(0).width)
                .append(decodeString((char) 0, 1, 167).intern())
                .append(supportedSizes.get(0).height)
                .toString();

        // Thresholds are tried from 1.7 down to 1.3, and the first one that yields any candidate
        // ends the search. For example 1920 by 1080 (ratio 1.78) is accepted at 1.7, while 1280 by
        // 960 (ratio 1.33) is only reached at 1.3.
        if (!FaceViewBase.isUnsupported) {
            int index = 0;
            while (index < 5) {
                float ratioThreshold = scaleOptions[index];
                for (Camera.Size candidate : supportedSizes) {
                    nextSlot = (lastSlot + 7) % 128;
                    float width = candidate.width;
                    float height = candidate.height;
                    if (nextSlot % 2 != 0) {
                        if (width / height < ratioThreshold) {
                            continue;
                        }
                    } else {
                        if (width + height < ratioThreshold) {
                            continue;
                        }
                    }
                    // Sizes wider than a 1.9 ratio or narrower than 640 pixels never qualify, and
                    // the next check also drops widths above 1920.
                    if (width / height > 1.9f || width < 640.0f) {
                        continue;
                    }
                    lastSlot = (nextSlot + 67) % 128;
                    if (!(width > 1920.0f)) {
                        previewSizes.add(candidate);
                    }
                }
                if (previewSizes.size() > 0) {
                    break;
                }
                index++;
            }
        } else {
            // On this path only sizes whose float ratio exactly equals resultWidth are kept.
            for (Camera.Size size : supportedSizes) {
                if (((float) size.width) / ((float) size.height) == FaceViewBase.resultWidth) {
                    previewSizes.add(size);
                }
            }
        }

        // The camera is stopped and released before returning so that openAndStartPreview can open
        // it again.
        cameraInstance.stopPreview();
        cameraInstance.release();
        // If no size qualified, get(0) throws IndexOutOfBoundsException, after the camera has
        // already been released.
        return new FileUtils(previewSizes.get(0).width, previewSizes.get(0).height);
    }

    /**
     * Sets pictureEnabled from the parity of the slot counter and returns the same value.
     */
    public static boolean updatePictureState(CameraController instance) {
        lastSlot = (nextSlot + 87) % 128;
        boolean enabled;
        if (lastSlot % 2 == 0) {
            instance.pictureEnabled = true;
            enabled = true;
        } else {
            instance.pictureEnabled = false;
            enabled = false;
        }
        nextSlot = (lastSlot + 71) % 128;
        if (nextSlot % 2 == 0) {
            int quotient = 69 / 0;
        }
        return enabled;
    }

    /**
     * Supplies the orientation sent with each still picture in setFrameCallback.
     */
    public static int getDisplayOrientation(CameraController instance) {
        lastSlot = (nextSlot + 87) % 128;
        int orientation = instance.displayOrientation;
        nextSlot = (lastSlot + 111) % 128;
        if (nextSlot % 2 != 0) {
            return orientation;
        }
        throw null;
    }

    /**
     * Returns the largest picture size whose float width over height exactly equals targetAspect,
     * otherwise the largest size overall. For example a target of 1920/1080 matches 3840 by 2160
     * first if it is supported.
     */
    public static Camera.Size chooseBestPictureSize(Camera.Parameters parameters, float targetAspect) {
        List<Camera.Size> candidates = parameters.getSupportedPictureSizes();
        Collections.sort(candidates, new Comparator<Camera.Size>() {
            @Override
            public final int compare(Camera.Size first, Camera.Size second) {
                return (second.width * second.height) - (first.width * first.height);
            }
        });

        lastSlot = (nextSlot + 55) % 128;
        for (Camera.Size size : candidates) {
            lastSlot = (nextSlot + 81) % 128;
            if (lastSlot % 2 != 0) {
                if (((float) size.width) - size.height == targetAspect) {
                    return size;
                }
            } else {
                if (((float) size.width) / ((float) size.height) == targetAspect) {
                    return size;
                }
            }
        }
        return candidates.get(0);
    }

    /**
     * Fills cameraInfo as a side effect, and the caller reads its orientation from it.
     */
    public static Camera openCamera(Camera.CameraInfo cameraInfo) throws Exception {
        int cameraId;
        lastSlot = (nextSlot + 101) % 128;
        if (lastSlot % 2 != 0) {
            throw null;
        }

        // Camera id 1 is preferred, falling back to id 0 if reading id 1's info throws. The chosen
        // camera must be front facing, or IdScanException is thrown before anything is opened.
        if (!FaceViewBase.isUnsupported) {
            try {
                cameraId = 1;
                Camera.getCameraInfo(1, cameraInfo);
            } catch (RuntimeException e) {
                cameraId = 0;
                Camera.getCameraInfo(0, cameraInfo);
            }
            if (cameraInfo.facing != Camera.CameraInfo.CAMERA_FACING_FRONT) {
                throw new IdScanException(decodeString('\u03f5', 33, 74).intern());
            }
            lastSlot = (nextSlot + 109) % 128;
            if (lastSlot % 2 != 0) {
                Camera.open(cameraId);
                throw null;
            }
            return Camera.open(cameraId);
        }

        // On the other path id 0 is used, and id 1 is opened only if reading id 0's info throws.
        cameraId = 0;
        try {
            Camera.getCameraInfo(0, cameraInfo);
        } catch (RuntimeException e) {
            cameraId = 1;
            return Camera.open(cameraId);
        }
        lastSlot = (nextSlot + 19) % 128;
        return Camera.open(cameraId);
    }

    public static void startCamera(CameraController instance) throws Exception {
        nextSlot = (lastSlot + 59) % 128;
        boolean shouldRun = nextSlot % 2 != 0;
        instance.openAndStartPreview();
        if (!shouldRun) {
            throw null;
        }
    }

    // Maps a touch coordinate in [-1000, 1000] to the left/top edge of a focus area.
    public static int toFocusCoordinate(int value) {
        // Shifts the coordinate by 150 so the 300-wide focus rectangle is centred on the touch,
        // for example 200 becomes 50, giving an edge of 50 to 350. Input beyond plus or minus 850
        // is pinned, so -950 yields -850.
        lastSlot = (nextSlot + 53) % 128;
        if (!(Math.abs(value) + 150 > 1000)) {
            nextSlot = (lastSlot + 75) % 128;
            return value - 150;
        }
        if (value <= 0) {
            return -850;
        }
        lastSlot = (nextSlot + 9) % 128;
        return lastSlot % 2 != 0 ? 17363 : 850;
    }

    // Decodes a string from the encoded character table.
    public static String decodeString(char salt, int length, int offset) {
        lastSlot = (nextSlot + 89) % 128;
        if (lastSlot % 2 != 0) {
        }
        // Each output character is the table character at offset plus i, XORed with i times xorKey
        // cut to a char and with salt, so offset plus length must stay within the table.
        char[] chars = new char[length];
        int i = 0;
        while (i < length) {
            chars[i] = (char) (encodedChars[offset + i] ^ (i * xorKey) ^ salt);
            i++;
            lastSlot = (nextSlot + 109) % 128;
        }
        return new String(chars);
    }

    /**
     * Drops the host reference so onPreviewFrame no longer reaches processFrame, then releases the
     * camera.
     */
    @Override
    public final void onDestroy() {
        lastSlot = (nextSlot + 107) % 128;
        if (!(lastSlot % 2 != 0)) {
            host.clear();
            releaseCamera();
        } else {
            host.clear();
            releaseCamera();
            throw null;
        }
    }

    /**
     * Maps the touch into the camera's area space of -1000 to 1000, for example x 540 in a
     * 1080-wide view becomes 0 and then a left edge of -150. Nothing happens when no camera is
     * open.
     */
    @Override
    public final void onTouch(MotionEvent event, ViewGroup viewGroup) {
        nextSlot = (lastSlot + 13) % 128;
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();
            int widthRatio =
                    Float.valueOf(((event.getX() / (float) viewGroup.getWidth()) * 2000.0f) - 1000.0f).intValue();
            int focusXValue = toFocusCoordinate(widthRatio);
            int heightRatio =
                    Float.valueOf(((event.getY() / (float) viewGroup.getHeight()) * 2000.0f) - 1000.0f).intValue();
            int focusYValue = toFocusCoordinate(heightRatio);
            Rect touchFocusRect = new Rect(focusXValue, focusYValue, focusXValue + 300, focusYValue + 300);

            // The unconditional setFocusMode after this one replaces it, so the later mode is the
            // one sent with setParameters.
            if (parameters.getSupportedFocusModes().contains(decodeString((char) 0, 18, 52).intern())) {
                parameters.setFocusMode(decodeString((char) 0, 18, 52).intern());
            }
            parameters.setFocusMode(decodeString('\ub3ca', 4, 70).intern());

            List<Camera.Area> areas = new ArrayList<>();
            // A single focus area with weight 800; autoFocus is then run with the no-op callback.
            areas.add(new Camera.Area(touchFocusRect, 800));
            parameters.setFocusAreas(areas);

            camera.setParameters(parameters);
            camera.autoFocus(autoFocusCallback);

            nextSlot = (lastSlot + 27) % 128;
        }
    }

    @Override
    public final void setActive(boolean active) {
        // Preview is stopped around the flash change and restarted on every path. The camera must
        // already be open, as it is not checked for null.
        camera.stopPreview();
        Camera.Parameters parameters = camera.getParameters();
        List<String> flashModes = parameters.getSupportedFlashModes();
        // With a null or empty flash mode list the parameters are reapplied unchanged. When active
        // and the first mode is supported, it is applied and the method returns early.
        if (flashModes != null && flashModes.size() > 0) {
            nextSlot = (lastSlot + 79) % 128;
            if (active) {
                lastSlot = (nextSlot + 1) % 128;
                if (flashModes.contains(decodeString((char) 0, 5, 44).intern())) {
                    nextSlot = (lastSlot + 51) % 128;
                    parameters.setFlashMode(decodeString((char) 0, 5, 44).intern());
                    camera.setParameters(parameters);
                    camera.startPreview();
                    return;
                }
            }
            if (!active && flashModes.contains(decodeString('\u58fa', 3, 49).intern())) {
                lastSlot = (nextSlot + 63) % 128;
                parameters.setFlashMode((lastSlot % 2 != 0) ? decodeString('\u58fa', 5, 111).intern()
                        : decodeString('\u58fa', 3, 49).intern());
            }
        }
        camera.setParameters(parameters);
        camera.startPreview();
    }

    @Override
    public final void onResume() {
        nextSlot = (lastSlot + 67) % 128;
        if (nextSlot % 2 != 0) {
            // Re-registers this object for preview frames, but only on the isUnsupported path.
            if (camera != null && FaceViewBase.isUnsupported) {
                nextSlot = (lastSlot + 21) % 128;
                camera.stopPreview();
                camera.setPreviewCallback(this);
                camera.startPreview();
            }
        } else {
            throw null;
        }
    }

    @Override
    public final void setFrameCallback(FrameCallback frameCallback) {
        // Takes one JPEG still through the third takePicture callback and hands it on with
        // displayOrientation. Nothing happens when pictureEnabled is false or no camera is open.
        if (pictureEnabled) {
            nextSlot = (lastSlot + 59) % 128;
            if (camera != null) {
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public final void onPictureTaken(byte[] data, Camera camera) {
                        frameCallback.onFrame(data, getDisplayOrientation(CameraController.this));
                    }
                });
                nextSlot = (lastSlot + 67) % 128;
            }
        }
    }

    @Override
    public final View getView() {
        lastSlot = (nextSlot + 77) % 128;
        if (lastSlot % 2 != 0) {
            throw null;
        }
        nextSlot = (lastSlot + 71) % 128;
        if (nextSlot % 2 == 0) {
            throw null;
        }
        // The view whose holder callbacks open and release the camera.
        return surfaceView;
    }

    @Override
    public final void onError(int code, Camera camera) {
        nextSlot = (lastSlot + 27) % 128;
        decodeString('\u85fa', 7, 0).intern();
        decodeString('\u52d1', 28, 168).intern();
        // Code 100 is Camera.CAMERA_ERROR_SERVER_DIED. The camera is released and reopened, and
        // released is cleared in between because openAndStartPreview refuses to run while it is
        // set.
        if (code == 100) {
            try {
                releaseCamera();
                released = false;
                openAndStartPreview();
                decodeString('\u85fa', 7, 0).intern();
                decodeString('\u41ad', 20, 196).intern();
            } catch (Exception e) {
                // A failed reopen is logged and its message is reported to the listener, if it
                // still exists.
                ErrorLogger.log(e);
                String message = e.getMessage();
                PreviewView listener = activityRef.get();
                if (listener != null) {
                    listener.onCameraError(message);
                }
                lastSlot = (nextSlot + 111) % 128;
                return;
            }
            lastSlot = (nextSlot + 79) % 128;
            if (lastSlot % 2 != 0) {
                throw null;
            }
        } else {
            try {
                // The exception is built only so the error code is logged, and the listener gets a
                // fixed decoded message instead.
                throw new RuntimeException(new StringBuilder()
                        .append(decodeString('\u9227', 21, 216).intern())
                        .append(code)
                        .toString());
            } catch (Exception e) {
                ErrorLogger.log(e);
                String message = decodeString('\ua577', 20, 237).intern();
                PreviewView listener = activityRef.get();
                if (listener != null) {
                    listener.onCameraError(message);
                }
            }
        }
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        nextSlot = (lastSlot + 21) % 128;
        if (nextSlot % 2 == 0) {
            final BuildInfo pendingInfo = this.host.get();
            final ZoomSessionActivity activity = (ZoomSessionActivity) activityRef.get();
            throw null;
        }

        final BuildInfo buildInfo = this.host.get();
        final ZoomSessionActivityImpl activityImpl = (ZoomSessionActivity) activityRef.get();
        // On the isUnsupported path, while not released, the raw frame goes to takeFrame with the
        // preview size read back from the camera, and the method returns before the host branch.
        if (activityImpl != null && FaceViewBase.isUnsupported) {
            lastSlot = (nextSlot + 31) % 128;
            if (!released) {
                lastSlot = (nextSlot + 3) % 128;
                if (lastSlot % 2 != 0) {
                    activityImpl.takeFrame(data, camera.getParameters().getPreviewSize().width,
                            camera.getParameters().getPreviewSize().height);
                    int quotient = 78 / 0;
                } else {
                    activityImpl.takeFrame(data, camera.getParameters().getPreviewSize().width,
                            camera.getParameters().getPreviewSize().height);
                }
                return;
            }
        }

        // Otherwise the frame goes to the host only once it reports ready, with the shared preview
        // size, displayOrientation and a false flag.
        if (buildInfo != null && buildInfo.isReady()) {
            FileUtils previewSize = FaceViewBase.getSharedState();
            buildInfo.processFrame(data, previewSize.width, previewSize.height, this.displayOrientation,
                    Boolean.FALSE);
        }
    }

    /**
     * Marks released first, so no later openAndStartPreview reopens until surfaceCreated or the
     * error-100 recovery clears it; being synchronized, it cannot run alongside
     * openAndStartPreview.
     */
    public final synchronized void releaseCamera() {
        lastSlot = (nextSlot + 99) % 128;
        if (lastSlot % 2 == 0) {
            this.released = true;
        } else {
            released = true;
        }

        if (camera != null) {
            lastSlot = (nextSlot + 79) % 128;
            boolean releasedCleanly = true;
            try {
                releaseCameraUnlocked();
            } catch (Exception e) {
                decodeString('\u85fa', 7, 0).intern();
                decodeString('\u06c7', 24, 20).intern();
                DensityUtils.log(e.getMessage());
                releasedCleanly = false;
            } finally {
                decodeString('\u85fa', 7, 0).intern();
                decodeString('\ue59f', 13, 7).intern();
                // Cleared in finally, so even a failed release leaves no camera reference to
                // release a second time.
                this.camera = null;
            }
            if (releasedCleanly) {
                nextSlot = (lastSlot + 109) % 128;
            }
        }

        // Removes pending posts such as the start queued by surfaceCreated, then drops the
        // handler; surfaceCreated creates a new one.
        Handler currentHandler = this.handler;
        if (currentHandler != null) {
            lastSlot = (nextSlot + 107) % 128;
            if (lastSlot % 2 != 0) {
                currentHandler.removeCallbacksAndMessages(null);
                this.handler = null;
                throw null;
            }
            currentHandler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    /**
     * Autofocus is cancelled and preview stopped before the callback is detached and the camera
     * released, so no frame arrives after release. The caller must ensure the camera is not null.
     */
    private void releaseCameraUnlocked() {
        camera.cancelAutoFocus();
        camera.stopPreview();
        camera.setPreviewCallback(null);
        camera.release();
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        lastSlot = (nextSlot + 95) % 128;
        // The holder is kept for setPreviewDisplay in openAndStartPreview.
        this.surfaceHolder = surfaceHolder;
        this.released = false;
        if (handler == null) {
            this.handler = new Handler();
            nextSlot = (lastSlot + 111) % 128;
        }
        final CameraController controller = this;
        // The start runs later through the handler rather than inside this callback. Any failure
        // is logged and reported to the listener instead of being thrown.
        handler.post(new Runnable() {
            @Override
            public final void run() {
                try {
                    CameraController.startCamera(controller);
                    updatePictureState(controller);
                } catch (Exception e) {
                    ErrorLogger.log(e);
                    DensityUtils.log(e.getMessage());
                    reportError(controller, e.getMessage());
                }
            }
        });
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        nextSlot = (lastSlot + 59) % 128;
        // The preview display is going away, so the camera is released with it.
        releaseCamera();
        nextSlot = (lastSlot + 103) % 128;
        if (nextSlot % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        lastSlot = (nextSlot + 111) % 128;
        if (!(lastSlot % 2 != 0)) {
            // Size changes cause no reconfiguration here.
            return;
        }
        throw null;
    }

    public final synchronized void openAndStartPreview() throws Exception {
        PreviewView activity = activityRef.get();
        // No-op when released, when the activity is gone or when a camera is already open, so
        // repeated calls are harmless.
        if (released || activity == null) {
            return;
        }
        if (camera == null) {
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            camera = openCamera(cameraInfo);
            camera.setErrorCallback(this);
            Display display = activity.getWindowManager().getDefaultDisplay();
            int rotationDegrees;
            switch (display.getRotation()) {
                case Surface.ROTATION_0: rotationDegrees = 0; break;
                case Surface.ROTATION_90: rotationDegrees = 90; break;
                case Surface.ROTATION_180: rotationDegrees = 180; break;
                case Surface.ROTATION_270: rotationDegrees = 270; break;
                default: rotationDegrees = 0; break;
            }
            // For example sensor 270 with rotation 0 gives 270 and an adjustment of 90, while on
            // the isUnsupported path the adjustment becomes (270 - 0 + 360) % 360 = 270.
            displayOrientation = (cameraInfo.orientation + rotationDegrees) % 360;
            int rotationAdjust = (360 - displayOrientation) % 360;
            if (FaceViewBase.isUnsupported) {
                rotationAdjust = ((cameraInfo.orientation - rotationDegrees) + 360) % 360;
            }
            camera.setDisplayOrientation(rotationAdjust);
            Camera.Parameters parameters = camera.getParameters();
            FileUtils previewSize = FaceViewBase.getSharedState();
            // For a 90 or 270 adjustment the scale is width over height, for example 1280/720
            // gives about 1.78; otherwise it is height over width, or 0.5625.
            if (rotationAdjust == 90 || rotationAdjust == 270) {
                FaceViewBase.scale = ((float) previewSize.width) / ((float) previewSize.height);
                nextSlot = (lastSlot + 55) % 128;
            } else {
                FaceViewBase.scale = (float) previewSize.height / (float) previewSize.width;
            }
            if (FaceViewBase.isUnsupported) {
                // The picture size is matched to this scale so stills share the preview's shape.
                Camera.Size bestSize = chooseBestPictureSize(parameters, FaceViewBase.scale);
                parameters.setPictureSize(bestSize.width, bestSize.height);
            }
            parameters.setPreviewSize(previewSize.width, previewSize.height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            parameters.setAutoExposureLock(false);
            parameters.setAutoWhiteBalanceLock(false);
            // Height and width are passed swapped, matching the rotated preview.
            surfaceView.setAspectRatio(previewSize.height, previewSize.width);
            decodeString('\u85fa', 7, 0).intern();
            decodeString('\uf6cc', 38, 107).intern();
            decodeString((char) 0, 1, 145).intern();
            // Focus modes are chosen by preference from those the camera reports as supported, and
            // if none of the listed ones is supported the default is kept.
            List<String> focusModes = parameters.getSupportedFocusModes();
            if (FaceViewBase.isUnsupported && focusModes.contains(decodeString((char) 0, 18, 52).intern())) {
                lastSlot = (nextSlot + 47) % 128;
                parameters.setFocusMode((lastSlot % 2 != 0)
                        ? decodeString((char) 0, 125, 27).intern()
                        : decodeString((char) 0, 18, 52).intern());
            } else if (!focusModes.contains(decodeString((char) 0, 16, 146).intern())) {
                if (focusModes.contains(decodeString('\ub3ca', 4, 70).intern())) {
                    parameters.setFocusMode(decodeString('\ub3ca', 4, 70).intern());
                    nextSlot = (lastSlot + 121) % 128;
                } else if (focusModes.contains(decodeString((char) 0, 5, 162).intern())) {
                    parameters.setFocusMode(decodeString((char) 0, 5, 162).intern());
                }
            } else {
                parameters.setFocusMode(decodeString((char) 0, 16, 146).intern());
            }
            // Parameters are applied before the display and callback are attached, and autofocus
            // starts only after startPreview, with this object as callback.
            camera.setParameters(parameters);
            camera.setPreviewDisplay(surfaceHolder);
            camera.setPreviewCallback(this);
            camera.startPreview();
            camera.autoFocus(this);
        }
    }

    @Override
    public final void onSessionReady() {
        lastSlot = (nextSlot + 111) % 128;
    }

    @Override
    public final void onFaceFound() {
        nextSlot = (lastSlot + 23) % 128;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        lastSlot = (nextSlot + 91) % 128;
        if (lastSlot % 2 == 0) {
            return;
        }
        throw null;
    }
}
