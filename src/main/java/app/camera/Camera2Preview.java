/*
 * Runs a front-facing Camera2 preview that draws into a texture view and feeds the same frames to
 * the host processor. The constructor starts a background handler thread, then either opens the
 * camera at once or waits for the surface listener. Opening goes through findCameraInfo,
 * setUpCameraOutputs and setUpImageReader, takes a one-permit semaphore and calls
 * CameraManager.openCamera. The device state callback releases that permit, and on open it builds
 * a session whose repeating request targets both the texture surface and the frame source. Static
 * helpers read and write instance fields for the anonymous callbacks, and along the way they
 * update shared static counters.
 */
package app.camera;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.renderscript.Allocation;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalvolia.zoom.sdk.Code;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Requires API 21, the first level that has android.hardware.camera2.
 */
@TargetApi(value=21)
public class Camera2Preview extends FaceViewBase {
    /**
     * Character table and seed read by decryptString; initDecoderKeys sets both from the static
     * initializer.
     */
    public static char[] decoderChars;
    public static long decoderSeed;
    /**
     * Shared counters that many methods rewrite; in several methods their parity chooses which
     * branch runs.
     */
    public static int counterA = 1;
    public static int counterB;
    /**
     * Set true by the static initializer; while true, createPreviewSession skips its null check on
     * the surface texture.
     */
    public static boolean surfaceFlag;
    /**
     * Maps display rotation to degrees: ROTATION_0 to 90, ROTATION_90 to 0, ROTATION_180 to 270,
     * ROTATION_270 to 180.
     */
    public static final SparseIntArray ORIENTATIONS;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public int sensorOrientation;
    public CaptureRequest.Builder previewBuilder;
    public FrameSource frameSource;
    public String cameraId;
    public CameraCharacteristics cameraCharacteristics;
    /**
     * Single permit around opening and closing. openCamera takes it before
     * CameraManager.openCamera, and the device state callback gives it back on opened,
     * disconnected or error. closeCamera takes it again while it tears down the session and
     * device.
     */
    public Semaphore cameraLock = new Semaphore(1);
    /**
     * When true, setUpImageReader attaches frameCallback to each new frame source; onResume
     * updates it.
     */
    public boolean wantsFrames = false;
    /**
     * Set by onDestroy; once true, openCamera returns without opening anything.
     */
    public boolean released = false;
    public final FrameSource.FrameListener frameCallback;
    public final CameraDevice.StateCallback stateCallback;
    public final TextureView.SurfaceTextureListener surfaceListener;
    /**
     * Weak so this object doesn't keep the activity alive; the callbacks that use it check get()
     * for null first.
     */
    public WeakReference<PreviewView> activityRef;
    public Code textureView;
    /**
     * Thread that runs the exposure-unlock runnables. Device and session callbacks get a null
     * handler, so they run on the looper of the thread that made the call.
     */
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;

    static {
        Camera2Preview.initDecoderKeys();
        int n = counterA + 77;
        counterB = n % 128;
        int n2 = n % 2;
        surfaceFlag = true;
        // Fills the rotation table used for orientation lookups.
        ORIENTATIONS = new SparseIntArray();
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
        n = counterA + 91;
        counterB = n % 128;
        int n3 = n % 2;
    }

    /**
     * Throws CameraException only when the texture is already available and opening the camera
     * fails right away.
     */
    public Camera2Preview(Activity activity) throws CameraException {
        // Passes each frame to the host processor, but only when the processor still exists and
        // reports ready. It sends the frame's width and height and the sensor orientation that
        // setUpCameraOutputs stored.
        this.frameCallback = new FrameSource.FrameListener() {
            @Override
            public final void onFrame(byte[] data, Size size) {
                BuildInfo processor = Camera2Preview.this.host.get();
                if (processor != null && processor.isReady()) {
                    processor.processFrame(data, size.getWidth(), size.getHeight(), Camera2Preview.getSensorOrientation(Camera2Preview.this), Boolean.TRUE);
                }
            }
        };
        this.stateCallback = new CameraDevice.StateCallback() {
            @Override
            public final void onDisconnected(@NonNull CameraDevice cameraDevice) {
                // Gives back the permit taken in openCamera first, so a later closeCamera or
                // openCamera doesn't wait out its timeout on a dead device.
                Camera2Preview.getCameraLock(Camera2Preview.this).release();
                cameraDevice.close();
                Camera2Preview.setCameraDevice(Camera2Preview.this, null);
            }

            @Override
            public final void onError(@NonNull CameraDevice cameraDevice, int error) {
                Camera2Preview.getCameraLock(Camera2Preview.this).release();
                cameraDevice.close();
                Camera2Preview.setCameraDevice(Camera2Preview.this, null);
                // Reports the numeric error code to the preview view, if the view is still alive.
                PreviewView previewView = (PreviewView) Camera2Preview.getActivityRef(Camera2Preview.this).get();
                if (previewView != null) {
                    previewView.onCameraError("Camera2 device error: ".concat(String.valueOf(error)));
                }
            }

            @Override
            public final void onOpened(@NonNull CameraDevice cameraDevice) {
                // Releases the permit, stores the device and builds the preview session.
                // createPreviewSession returns without a session when setUpImageReader has made no
                // frame source.
                Camera2Preview.getCameraLock(Camera2Preview.this).release();
                Camera2Preview.setCameraDevice(Camera2Preview.this, cameraDevice);
                Camera2Preview.createPreviewSession(Camera2Preview.this);
            }
        };
        this.surfaceListener = new TextureView.SurfaceTextureListener() {
            @Override
            public final void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                PreviewView previewView = (PreviewView) Camera2Preview.getActivityRef(Camera2Preview.this).get();
                if (previewView == null) {
                    return;
                }
                try {
                    // Opens with the new surface's size. Any throwable is logged and passed on as
                    // a camera error, so it never reaches the framework callback.
                    Camera2Preview.openCameraFor(Camera2Preview.this, previewView, width, height);
                } catch (Throwable throwable) {
                    ErrorLogger.log(throwable);
                    previewView.onCameraError(throwable.getMessage());
                }
            }

            @Override
            public final boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                // Close errors are ignored here. Returning true tells TextureView that it may
                // release the SurfaceTexture itself.
                try {
                    Camera2Preview.closeCameraFor(Camera2Preview.this);
                } catch (Exception exception) {
                }
                return true;
            }

            @Override
            public final void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                // Rebuilds the display matrix for the new view size.
                Camera2Preview.configureTransformFor(Camera2Preview.this, width, height);
            }

            @Override
            public final void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            }
        };
        // The activity must be a PreviewView; any other activity fails this cast with
        // ClassCastException.
        this.activityRef = new WeakReference<PreviewView>((PreviewView) activity);
        this.textureView = new Code(activity);
        // The background thread is named with a decoded string and must be started before its
        // looper backs the handler.
        this.backgroundThread = new HandlerThread(Camera2Preview.decryptString('\u03d2', 16, 373).intern());
        this.backgroundThread.start();
        this.backgroundHandler = new Handler(this.backgroundThread.getLooper());
        // When the surface already exists, the camera opens now with the view's current size and
        // no listener is installed. Otherwise onSurfaceTextureAvailable opens it later.
        if (this.textureView.isAvailable()) {
            this.openCamera(activity, this.textureView.getWidth(), this.textureView.getHeight());
            return;
        }
        this.textureView.setSurfaceTextureListener(this.surfaceListener);
    }

    public static CameraDevice getCameraDevice(Camera2Preview camera2Preview) {
        int n = counterA + 119;
        int n2 = n % 128;
        counterB = n2;
        int n3 = n % 2 != 0 ? 20 : 57;
        CameraDevice device = camera2Preview.cameraDevice;
        if (n3 != 20) {
            n2 += 55;
            counterA = n2 % 128;
            int n4 = n2 % 2;
            return device;
        }
        throw null;
    }

    /**
     * Picks the first output size (largest first) that fits within 1920x1080 and the display,
     * whose aspect ratio lies between a decreasing minimum and 1.9; otherwise the largest size.
     */
    public static FileUtils choosePreviewSize(Context context) throws CameraException {
        // Minimum aspect ratios, tried from widest to narrowest; the first one that yields any
        // candidate wins.
        float[] ratios = {1.7F, 1.6F, 1.5F, 1.4F, 1.3F};
        List<Size> candidates = new ArrayList<>();
        CameraInfo cameraInfo = Camera2Preview.findCameraInfo(context);
        if (cameraInfo == null) {
            throw new CameraException(Camera2Preview.decryptString('\0', 30, 41).intern());
        }
        // Only sizes that a SurfaceTexture output supports are considered.
        Size[] outputSizes = cameraInfo.streamMap.getOutputSizes(SurfaceTexture.class);
        if (outputSizes.length == 0) {
            throw new CameraException(Camera2Preview.decryptString('\ub04b', 33, 389).intern());
        }
        // Sorts by area, largest first. For example, 1920x1080 (2,073,600) sorts ahead of 1280x720
        // (921,600), so the first accepted candidate is also the largest one.
        Arrays.sort(outputSizes, new Comparator<Size>() {
            @Override
            public final int compare(Size first, Size second) {
                return second.getWidth() * second.getHeight() - first.getWidth() * first.getHeight();
            }
        });
        // Records the largest supported size, joined with a decoded separator, in the shared
        // maxOutputResolution.
        FaceViewBase.maxOutputResolution = new StringBuilder().append(outputSizes[0].getWidth()).append(Camera2Preview.decryptString('\ud439', 1, 422).intern())
                .append(outputSizes[0].getHeight()).toString();
        Point point = new Point();
        // Real display size, which includes system bar areas.
        DensityUtils.getWindowManager(context).getDefaultDisplay().getRealSize(point);
        int ratioIndex = 0;
        while (ratioIndex < 5) {
            float minRatio = ratios[ratioIndex];
            for (Size size : outputSizes) {
                float width = size.getWidth();
                float height = size.getHeight();
                if (!(width > 1920.0F)) {
                    int n = counterB + 93;
                    int n2 = n % 128;
                    counterA = n2;
                    int n3 = n % 2;
                    if (!(height > 1080.0F)) {
                        float ratio = width / height;
                        // A size passes when its ratio lies between the current minimum and 1.9
                        // and its width is 640 to 1920. For example, 1280x720 (about 1.778) passes
                        // at 1.7, while 1440x1080 (about 1.333) only passes at 1.3.
                        if (!(ratio < minRatio) && !(ratio > 1.9F) && !(width < 640.0F) && !(width > 1920.0F)) {
                            n2 += 97;
                            int n4 = n2 % 128;
                            counterB = n4;
                            int n5 = n2 % 2;
                            // Checks the landscape sensor width against the display's y and its
                            // height against x. On a 1080x2340 portrait display a size needs width
                            // up to 2340 and height up to 1080.
                            if (!(width > point.y) && !(height > point.x)) {
                                n4 += 121;
                                counterA = n4 % 128;
                                if (n4 % 2 == 0) {
                                    candidates.add(size);
                                    int n6 = 56 / 0;
                                } else {
                                    candidates.add(size);
                                }
                            }
                        }
                    }
                }
                int n7 = counterB + 121;
                counterA = n7 % 128;
                int n8 = n7 % 2;
            }
            // Stops at the first threshold that produced candidates, so wider ratios take priority
            // over area.
            if (candidates.size() > 0) {
                break;
            }
            int n9 = counterB + 81;
            counterA = n9 % 128;
            int n10 = n9 % 2;
            ratioIndex++;
        }
        if (candidates.size() > 0) {
            return new FileUtils(candidates.get(0).getWidth(), candidates.get(0).getHeight());
        }
        // When no threshold accepts any size, falls back to the largest output size, which may
        // exceed the 1920x1080 bounds.
        FileUtils previewSize = new FileUtils(outputSizes[0].getWidth(), outputSizes[0].getHeight());
        int n11 = counterB + 5;
        counterA = n11 % 128;
        int n12 = n11 % 2;
        return previewSize;
    }

    /**
     * Accessor the frame callback uses to send the stored sensor orientation with each frame.
     */
    public static int getSensorOrientation(Camera2Preview camera2Preview) {
        int n = counterA + 53;
        int n2 = n % 128;
        counterB = n2;
        int n3 = n % 2 != 0 ? 18 : 8;
        int orientation = camera2Preview.sensorOrientation;
        if (n3 == 8) {
            n2 += 117;
            counterA = n2 % 128;
            int n5 = n2 % 2;
            return orientation;
        }
        throw null;
    }

    /**
     * Returns the front-facing camera, or any camera on a matching single-camera model.
     */
    public static CameraInfo findCameraInfo(Context context) throws CameraException {
        int n = counterB + 73;
        counterA = n % 128;
        int n2 = n % 2;
        // The CameraManager is looked up by a decoded service name.
        CameraManager cameraManager = (CameraManager) context.getSystemService(Camera2Preview.decryptString('\0', 6, 71).intern());
        String[] cameraIds;
        try {
            cameraIds = cameraManager.getCameraIdList();
        } catch (CameraAccessException cameraAccessException) {
            throw new CameraException(cameraAccessException);
        }
        // True only when Build.MODEL equals a fixed decoded value and the device reports exactly
        // one camera. In that case a camera is accepted whatever way its lens faces.
        int singleCameraModel = Build.MODEL.equals(Camera2Preview.decryptString('\0', 15, 77).intern()) && cameraIds.length == 1 ? 1 : 0;
        int length = cameraIds.length;
        Throwable throwable = null;
        for (int i = 0; i < length; i++) {
            int n3 = counterB + 1;
            counterA = n3 % 128;
            failed: {
                if (n3 % 2 != 0) {
                    String id = cameraIds[i];
                    CameraCharacteristics characteristics;
                    try {
                        characteristics = cameraManager.getCameraCharacteristics(id);
                    } catch (CameraAccessException cameraAccessException) {
                        // An access failure on one camera is kept as the last error, and the loop
                        // moves on to the next id.
                        throwable = cameraAccessException;
                        break failed;
                    }
                    Integer lensFacing = characteristics.get(CameraCharacteristics.LENS_FACING);
                    if (lensFacing != null) {
                        int n4 = counterA + 1;
                        counterB = n4 % 128;
                        int n5 = n4 % 2;
                        // A camera whose facing is known and isn't front is skipped, except on the
                        // single-camera model; a camera with no facing value is not filtered here.
                        if (lensFacing.intValue() != CameraMetadata.LENS_FACING_FRONT && singleCameraModel == 0) {
                            continue;
                        }
                    }
                    StreamConfigurationMap streamConfigurationMap = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    // Cameras without a stream configuration map are skipped, since preview sizes
                    // come from that map.
                    if (streamConfigurationMap != null) {
                        Integer hardwareLevel = characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
                        CameraInfo cameraInfo = new CameraInfo((byte) 0);
                        cameraInfo.cameraId = id;
                        cameraInfo.characteristics = characteristics;
                        cameraInfo.streamMap = streamConfigurationMap;
                        // notLegacy can become true only for hardware levels other than LEGACY; a
                        // LEGACY camera keeps the default false. The level is unboxed, so a camera
                        // without this key throws NullPointerException.
                        if (hardwareLevel.intValue() != CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LEGACY) {
                            int n5 = counterB;
                            int n6 = n5 + 57;
                            counterA = n6 % 128;
                            if (n6 % 2 == 0) {
                                cameraInfo.notLegacy = false;
                            } else {
                                cameraInfo.notLegacy = true;
                            }
                            n5 += 121;
                            counterA = n5 % 128;
                            int n7 = n5 % 2;
                        }
                        return cameraInfo;
                    }
                    continue;
                }
                String id = cameraIds[i];
                try {
                    cameraManager.getCameraCharacteristics(id);
                } catch (CameraAccessException cameraAccessException) {
                    throwable = cameraAccessException;
                    break failed;
                }
                throw null;
            }
            Camera2Preview.decryptString('\u814f', 7, 92).intern();
            Camera2Preview.decryptString('\u65c2', 7, 99).intern();
            Camera2Preview.decryptString('\0', 24, 106).intern();
            throwable.getMessage();
        }
        // With no camera matched, a stored access failure becomes the cause of the thrown
        // exception; without one, null is returned and callers throw their own "no camera" error.
        if (throwable != null) {
            throw new CameraException(Camera2Preview.decryptString('\0', 24, 130).intern(), throwable);
        }
        return null;
    }

    /**
     * Accessor used by the exposure runnables to check for and reach the current session.
     */
    public static CameraCaptureSession getCaptureSession(Camera2Preview camera2Preview) {
        int n = counterA;
        int n2 = n + 73;
        counterB = n2 % 128;
        int n3 = n2 % 2;
        CameraCaptureSession session = camera2Preview.captureSession;
        int n4 = n + 121;
        counterB = n4 % 128;
        int n5 = n4 % 2;
        return session;
    }

    /**
     * Stores the session for this preview and returns the same reference.
     */
    public static CameraCaptureSession setCaptureSession(Camera2Preview camera2Preview, CameraCaptureSession session) {
        int n = counterA;
        int n2 = n + 11;
        counterB = n2 % 128;
        int n3 = n2 % 2;
        camera2Preview.captureSession = session;
        int n4 = n + 75;
        counterB = n4 % 128;
        if (n4 % 2 == 0) {
            return session;
        }
        throw null;
    }

    /**
     * Stores or clears the device for the state callback and returns what was stored.
     */
    public static CameraDevice setCameraDevice(Camera2Preview camera2Preview, CameraDevice device) {
        int n = counterA + 115;
        int n2 = counterB = n % 128;
        int n3 = n % 2;
        camera2Preview.cameraDevice = device;
        int n4 = n2 + 59;
        counterA = n4 % 128;
        int n5 = n4 % 2;
        return device;
    }

    /**
     * Forwards to openCamera for the surface listener.
     */
    public static void openCameraFor(Camera2Preview camera2Preview, Activity activity, int width, int height) throws CameraException {
        int n3 = counterA + 109;
        counterB = n3 % 128;
        int n4 = n3 % 2 != 0 ? 0 : 1;
        camera2Preview.openCamera(activity, width, height);
        if (n4 == 0) {
            int n5 = 22 / 0;
        }
    }

    /**
     * Forwards to hasCapability.
     */
    public static boolean hasCapabilityFor(Camera2Preview camera2Preview, CameraCharacteristics.Key key, int value) {
        int n2 = counterA + 5;
        counterB = n2 % 128;
        if (n2 % 2 == 0) {
            boolean found = camera2Preview.hasCapability(key, value);
            int n3 = counterA + 83;
            counterB = n3 % 128;
            if (n3 % 2 == 0) {
                return found;
            }
            throw null;
        }
        camera2Preview.hasCapability(key, value);
        throw null;
    }

    /**
     * Forwards to closeCamera for the surface listener.
     */
    public static void closeCameraFor(Camera2Preview camera2Preview) throws CameraException {
        int n = counterB + 105;
        counterA = n % 128;
        int n2 = n % 2;
        camera2Preview.closeCamera();
        n = counterA + 35;
        counterB = n % 128;
        n2 = n % 2;
    }

    /**
     * The result depends only on counter parity; the callers shown discard it.
     */
    public static boolean checkReady() {
        int n = counterB + 39;
        int n2 = n % 128;
        counterA = n2;
        int n3 = n % 2;
        boolean ready = true;
        if (n3 == 0) {
            ready = false;
        }
        n2 += 115;
        counterB = n2 % 128;
        if (n2 % 2 != 0) {
            int n4 = 58 / 0;
            return ready;
        }
        return ready;
    }

    /**
     * Needs an open cameraDevice and the frame source made by setUpImageReader. It is called from
     * onOpened, after setUpCameraOutputs has run.
     */
    public static void createPreviewSession(Camera2Preview camera2Preview) {
        try {
            if (camera2Preview.frameSource == null) {
                return;
            }
            SurfaceTexture surfaceTexture = camera2Preview.textureView.getSurfaceTexture();
            if (!surfaceFlag) {
                int n = counterB + 73;
                counterA = n % 128;
                if (n % 2 == 0) {
                    int n2 = 88 / 0;
                }
                if (surfaceTexture == null) {
                    throw new AssertionError();
                }
            }
            FileUtils fileUtils = FaceViewBase.getSharedState();
            // Sizes the texture buffer to the shared preview size, so the camera writes the chosen
            // resolution and not the view's size.
            surfaceTexture.setDefaultBufferSize(fileUtils.width, fileUtils.height);
            // Both surfaces are added as targets of one preview request, so each repeating capture
            // feeds the screen and the frame source together.
            Surface surface = new Surface(surfaceTexture);
            Surface frameSurface = camera2Preview.frameSource.getSurface();
            camera2Preview.previewBuilder = camera2Preview.cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            camera2Preview.previewBuilder.addTarget(surface);
            camera2Preview.previewBuilder.addTarget(frameSurface);
            // Auto 3A, steady-photo scene, AWB and AE unlocked and face detection off. The same
            // builder is later reused by unlockExposure and onFaceFound.
            camera2Preview.previewBuilder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO);
            camera2Preview.previewBuilder.set(CaptureRequest.CONTROL_SCENE_MODE, CameraMetadata.CONTROL_SCENE_MODE_STEADYPHOTO);
            camera2Preview.previewBuilder.set(CaptureRequest.CONTROL_AWB_LOCK, Boolean.FALSE);
            camera2Preview.previewBuilder.set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
            camera2Preview.previewBuilder.set(CaptureRequest.STATISTICS_FACE_DETECT_MODE, CameraMetadata.STATISTICS_FACE_DETECT_MODE_OFF);
            // Both surfaces must be listed when the session is created, because a request may only
            // target configured outputs. PreviewSessionCallback gets the result, and the null
            // handler puts its calls on the current looper.
            camera2Preview.cameraDevice.createCaptureSession(Arrays.asList(new Surface[]{surface, frameSurface}), new PreviewSessionCallback(camera2Preview), null);
        } catch (CameraAccessException cameraAccessException) {
            // An access failure is only logged; no session exists afterward, so the exposure
            // runnables return early.
            ErrorLogger.log(cameraAccessException);
            return;
        }
        int n3 = counterA + 63;
        counterB = n3 % 128;
        int n4 = n3 % 2;
    }

    public static float getPreviewAspectRatio(Activity activity) throws CameraException {
        int n = counterA + 17;
        counterB = n % 128;
        float ratio;
        if (n % 2 == 0) {
            FileUtils fileUtils = Camera2Preview.choosePreviewSize(activity);
            // Width over height of the chosen preview size; for example, 1280x720 gives about
            // 1.778.
            ratio = (float) fileUtils.width / fileUtils.height;
        } else {
            FileUtils fileUtils = Camera2Preview.choosePreviewSize(activity);
            ratio = (float) fileUtils.width % fileUtils.height;
        }
        int n2 = counterB + 17;
        counterA = n2 % 128;
        if (n2 % 2 != 0) {
            return ratio;
        }
        throw null;
    }

    /**
     * Accessor through which the state callback gives back the open permit.
     */
    public static Semaphore getCameraLock(Camera2Preview camera2Preview) {
        int n = counterA + 19;
        int n2 = counterB = n % 128;
        int n3 = n % 2;
        Semaphore semaphore = camera2Preview.cameraLock;
        int n4 = n2 + 27;
        counterA = n4 % 128;
        if (n4 % 2 != 0) {
            return semaphore;
        }
        throw null;
    }

    /**
     * Forwards to configureTransform for size changes.
     */
    public static void configureTransformFor(Camera2Preview camera2Preview, int width, int height) {
        int n3 = counterA + 71;
        counterB = n3 % 128;
        int n4 = n3 % 2 != 0 ? 0 : 1;
        camera2Preview.configureTransform(width, height);
        if (n4 != 0) {
            int n5 = counterB + 41;
            counterA = n5 % 128;
            int n6 = n5 % 2;
            return;
        }
        throw null;
    }

    /**
     * Accessor the callbacks use to reach the preview view.
     */
    public static WeakReference getActivityRef(Camera2Preview camera2Preview) {
        int n = counterB + 31;
        counterA = n % 128;
        int n2 = n % 2 == 0 ? 1 : 0;
        WeakReference<PreviewView> weakReference = camera2Preview.activityRef;
        if (n2 != 1) {
            return weakReference;
        }
        throw null;
    }

    /**
     * Accessor for the builder that createPreviewSession made, used when the repeating request is
     * reissued.
     */
    public static CaptureRequest.Builder getPreviewBuilder(Camera2Preview camera2Preview) {
        int n = counterA + 83;
        counterB = n % 128;
        int n2 = n % 2 != 0 ? 1 : 0;
        CaptureRequest.Builder builder = camera2Preview.previewBuilder;
        if (n2 != 1) {
            return builder;
        }
        throw null;
    }

    /**
     * Decodes a string from the shared character table with the given key.
     */
    public static String decryptString(char c, int n, int n2) {
        // Builds n characters from the table starting at offset n2. Each character is table[n2 +
        // i] XOR (i times decoderSeed) XOR c, cut to 16 bits. n2 + n must not exceed the table
        // length.
        char[] cArray = new char[n];
        int n3 = 0;
        while (n3 < n) {
            int n4 = counterB;
            int n5 = n4 + 51;
            counterA = n5 % 128;
            int n6 = n5 % 2;
            cArray[n3] = (char) (int) (decoderChars[n2 + n3] ^ n3 * decoderSeed ^ c);
            n3++;
            int n7 = n4 + 75;
            counterA = n7 % 128;
            int n8 = n7 % 2;
        }
        return new String(cArray);
    }

    /**
     * True only when a camera is found and its notLegacy flag is set; finding no camera gives
     * false, not an exception.
     */
    public static boolean hasNonLegacyCamera(Context context) throws CameraException {
        int n = counterA + 15;
        counterB = n % 128;
        int n2 = n % 2;
        CameraInfo cameraInfo = Camera2Preview.findCameraInfo(context);
        if (cameraInfo != null) {
            int n3 = counterB + 43;
            counterA = n3 % 128;
            if (n3 % 2 == 0) {
                throw null;
            }
            if (cameraInfo.notLegacy) {
                return true;
            }
        }
        int n4 = counterA + 95;
        counterB = n4 % 128;
        int n5 = n4 % 2;
        return false;
    }

    /**
     * Must run before CameraManager.openCamera, because it sets the cameraId that openCamera uses.
     * It also makes the frame source that createPreviewSession needs.
     */
    public final void setUpCameraOutputs(Activity activity) throws CameraAccessException, CameraException {
        int n = counterA + 31;
        counterB = n % 128;
        CameraInfo cameraInfo;
        if (n % 2 != 0) {
            cameraInfo = Camera2Preview.findCameraInfo(activity);
            int n2 = 62 / 0;
        } else {
            cameraInfo = Camera2Preview.findCameraInfo(activity);
        }
        if (cameraInfo == null) {
            throw new CameraException(Camera2Preview.decryptString('\0', 30, 41).intern());
        }
        String id = cameraInfo.cameraId;
        CameraCharacteristics characteristics = cameraInfo.characteristics;
        StreamConfigurationMap streamConfigurationMap = cameraInfo.streamMap;
        activity.getWindowManager().getDefaultDisplay().getRotation();
        // Sensor orientation in degrees, unboxed from the characteristics; it is sent with every
        // frame.
        this.sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION).intValue();
        Point point = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(point);
        Point realPoint = new Point();
        activity.getWindowManager().getDefaultDisplay().getRealSize(realPoint);
        FileUtils fileUtils = FaceViewBase.getSharedState();
        int n3;
        // In landscape the view gets width by height; in portrait the two are swapped to match the
        // rotated sensor image. previewAspectRatio is the smaller side over the larger in
        // landscape and the reverse in portrait. For example, 1280x720 gives 0.5625 in landscape
        // and about 1.778 in portrait.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            this.textureView.setAspectRatio(fileUtils.width, fileUtils.height);
            FaceViewBase.previewAspectRatio = (float) fileUtils.height / fileUtils.width;
            n3 = counterA + 37;
        } else {
            this.textureView.setAspectRatio(fileUtils.height, fileUtils.width);
            FaceViewBase.previewAspectRatio = (float) fileUtils.width / fileUtils.height;
            n3 = counterA + 119;
        }
        counterB = n3 % 128;
        int n4 = n3 % 2;
        // Picks the analysis frame size from the same camera's stream map and replaces the frame
        // source.
        this.setUpImageReader(activity, streamConfigurationMap);
        this.cameraId = id;
        this.cameraCharacteristics = characteristics;
    }

    /**
     * Builds the texture matrix for the current display rotation. ROTATION_0 leaves the identity
     * matrix.
     */
    public final void configureTransform(int width, int height) {
        int n3 = counterA + 47;
        counterB = n3 % 128;
        int n4 = n3 % 2;
        Activity activity = this.activityRef.get();
        FileUtils fileUtils = FaceViewBase.getSharedState();
        // Without a view, a chosen size or a live activity, no transform is set.
        if (this.textureView == null || fileUtils == null) {
            return;
        }
        n3 = counterA + 11;
        counterB = n3 % 128;
        n4 = n3 % 2;
        if (activity == null) {
            return;
        }
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        float viewWidth = width;
        float viewHeight = height;
        RectF viewRect = new RectF(0.0f, 0.0f, viewWidth, viewHeight);
        // Buffer rectangle with height and width swapped, because the sensor image is landscape
        // compared with the view.
        RectF bufferRect = new RectF(0.0f, 0.0f, fileUtils.height, fileUtils.width);
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        // For 90 and 270 the buffer is centered on the view, the view is mapped onto it, and the
        // result is scaled to cover the view and rotated by (rotation - 2) * 90. ROTATION_90 (1)
        // gives -90 degrees and ROTATION_270 (3) gives 90. For a 1920x1080 view and a 1280x720
        // size the scale is max(1.5, 1.5) = 1.5.
        if (Surface.ROTATION_90 == rotation || Surface.ROTATION_270 == rotation) {
            bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
            matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);
            float scale = Math.max(viewHeight / fileUtils.height, viewWidth / fileUtils.width);
            matrix.postScale(scale, scale, centerX, centerY);
            matrix.postRotate((rotation - 2) * 90, centerX, centerY);
            int n5 = counterB + 33;
            counterA = n5 % 128;
            int n6 = n5 % 2;
        } else if (Surface.ROTATION_180 == rotation) {
            int n7 = counterB + 71;
            counterA = n7 % 128;
            int n8 = n7 % 2 != 0 ? 1 : 0;
            // Upside-down display: rotate half a turn about the center.
            matrix.postRotate(180.0f, centerX, centerY);
            if (n8 != 1) {
                throw null;
            }
        }
        this.textureView.setTransform(matrix);
    }

    public final void openCamera(Activity activity, int width, int height) throws CameraException {
        int n3 = counterB + 119;
        counterA = n3 % 128;
        if (n3 % 2 == 0) {
            // After onDestroy no camera is opened.
            boolean released = this.released;
            int n4 = 65 / 0;
            if (released) {
                return;
            }
        } else if (this.released) {
            return;
        }
        // Requires the runtime permission named by the decoded string; without it, this throws
        // before any camera access.
        if (ContextCompat.checkSelfPermission(activity, Camera2Preview.decryptString('\u8ee0', 25, 154).intern()) != PackageManager.PERMISSION_GRANTED) {
            throw new CameraException(Camera2Preview.decryptString('\u6814', 25, 179).intern());
        }
        try {
            // Camera selection and outputs come first, so the transform and the open call use the
            // chosen size and id.
            this.setUpCameraOutputs(activity);
        } catch (CameraAccessException cameraAccessException) {
            throw new CameraException(cameraAccessException.getMessage());
        }
        this.configureTransform(width, height);
        CameraManager cameraManager = (CameraManager) activity.getSystemService(Camera2Preview.decryptString('\0', 6, 71).intern());
        if (cameraManager == null) {
            throw new CameraException(Camera2Preview.decryptString('\0', 33, 204).intern());
        }
        try {
            // Waits up to 2.5 seconds for any earlier open or close to finish; a timeout throws
            // and no open is attempted.
            if (!this.cameraLock.tryAcquire(2500L, TimeUnit.MILLISECONDS)) {
                throw new CameraException(Camera2Preview.decryptString('\u19a7', 40, 237).intern());
            }
        } catch (InterruptedException interruptedException) {
            ErrorLogger.log(interruptedException);
            throw new CameraException(Camera2Preview.decryptString('\0', 48, 277).intern(), interruptedException);
        }
        int n5 = counterA + 35;
        counterB = n5 % 128;
        int n6 = n5 % 2;
        try {
            // With a null handler the state callback runs on the current looper. A synchronous
            // failure means no callback will come, so the permit is given back here.
            cameraManager.openCamera(this.cameraId, this.stateCallback, null);
        } catch (Exception exception) {
            this.cameraLock.release();
            throw new CameraException(exception.getMessage());
        }
    }

    /**
     * Scans the int array stored under key for value. A missing key or an absent value gives
     * false; on a match the result comes from counter parity.
     */
    public final boolean hasCapability(CameraCharacteristics.Key<int[]> key, int value) {
        int[] values = this.cameraCharacteristics.get(key);
        if (values != null) {
            int length = values.length;
            int i = 0;
            while (i < length) {
                int n2 = counterA;
                int n3 = n2 + 105;
                counterB = n3 % 128;
                int n4 = n3 % 2;
                if (values[i] == value) {
                    n2 += 69;
                    counterB = n2 % 128;
                    return n2 % 2 == 0;
                }
                i++;
                n2 += 45;
                counterB = n2 % 128;
                int n5 = n2 % 2;
            }
        }
        return false;
    }

    @Override
    public final void onSessionReady() {
        unlockExposure();
    }

    /**
     * Posts to the background thread, so it does nothing after onDestroy has cleared the handler.
     */
    public final void unlockExposure() {
        int n = counterB + 43;
        counterA = n % 128;
        if (n % 2 == 0) {
            Handler handler = this.backgroundHandler;
            int n2 = 38 / 0;
            if (handler == null) {
                return;
            }
        } else if (this.backgroundHandler == null) {
            return;
        }
        this.backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                // The session is null until PreviewSessionCallback stores it, and again after
                // closeCamera, so a late runnable returns without work.
                if (Camera2Preview.getCaptureSession(Camera2Preview.this) == null) {
                    return;
                }
                // Clears the AE lock and restarts the repeating request with no capture listener;
                // it repeats until replaced or until the session closes.
                Camera2Preview.getPreviewBuilder(Camera2Preview.this).set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                CaptureRequest captureRequest = Camera2Preview.getPreviewBuilder(Camera2Preview.this).build();
                try {
                    Camera2Preview.getCaptureSession(Camera2Preview.this).setRepeatingRequest(captureRequest, null, null);
                    Camera2Preview.checkReady();
                } catch (CameraAccessException cameraAccessException) {
                    cameraAccessException.printStackTrace();
                }
            }
        });
        int n3 = counterB + 37;
        counterA = n3 % 128;
        int n4 = n3 % 2;
    }

    /**
     * Teardown order: stop and join the background thread so no posted runnable outlives it, close
     * the camera, release the frame source, then mark released so a later surface callback can't
     * reopen.
     */
    @Override
    public final void onDestroy() {
        int n = counterA + 69;
        counterB = n % 128;
        if (n % 2 == 0) {
            HandlerThread handlerThread = this.backgroundThread;
            if (handlerThread != null) {
                handlerThread.quitSafely();
                try {
                    this.backgroundThread.join();
                    this.backgroundThread = null;
                    // Pending runnables are dropped after the join, and the handler reference is
                    // cleared, which makes later posts no-ops.
                    this.backgroundHandler.removeCallbacksAndMessages(null);
                    this.backgroundHandler = null;
                } catch (InterruptedException interruptedException) {
                    ErrorLogger.log(interruptedException);
                }
            }
            try {
                // Close failures are ignored so that teardown still finishes.
                this.closeCamera();
            } catch (Exception exception) {
            }
            FrameSource source = this.frameSource;
            if (source != null) {
                source.release();
                this.frameSource = null;
                int n2 = counterA + 47;
                counterB = n2 % 128;
                int n3 = n2 % 2;
            }
            this.released = true;
            return;
        }
        throw null;
    }

    @Override
    public final void onFaceFound() {
        int n = counterB + 3;
        counterA = n % 128;
        if (n % 2 != 0) {
            if (this.backgroundHandler == null) {
                return;
            }
        } else {
            Handler handler = this.backgroundHandler;
            int n2 = 6 / 0;
            if (handler == null) {
                return;
            }
        }
        this.backgroundHandler.post(new Runnable() {
            @Override
            public final void run() {
                if (Camera2Preview.getCaptureSession(Camera2Preview.this) == null) {
                    return;
                }
                Camera2Preview.getPreviewBuilder(Camera2Preview.this).set(CaptureRequest.CONTROL_AE_LOCK, Boolean.FALSE);
                CaptureRequest captureRequest = Camera2Preview.getPreviewBuilder(Camera2Preview.this).build();
                try {
                    Camera2Preview.getCaptureSession(Camera2Preview.this).setRepeatingRequest(captureRequest, null, null);
                    Camera2Preview.checkReady();
                } catch (CameraAccessException cameraAccessException) {
                    cameraAccessException.printStackTrace();
                }
            }
        });
        int n3 = counterB + 57;
        counterA = n3 % 128;
        int n4 = n3 % 2;
    }

    @Override
    public final void onResume() {
        // Acts only while wantsFrames is false. It sets the flag on one branch and attaches the
        // frame callback to an existing frame source. A source made later gets the callback from
        // setUpImageReader when the flag is true.
        if (!this.wantsFrames) {
            int n = counterA + 77;
            counterB = n % 128;
            if (n % 2 != 0) {
                this.wantsFrames = false;
                if (this.frameSource == null) {
                    return;
                }
            } else {
                this.wantsFrames = true;
                if (this.frameSource == null) {
                    return;
                }
            }
            this.frameSource.setFrameListener(this.frameCallback);
            int n2 = counterB + 89;
            counterA = n2 % 128;
            int n3 = n2 % 2;
        }
    }

    @Override
    public final View getView() {
        int n = counterA;
        int n2 = n + 107;
        counterB = n2 % 128;
        if (n2 % 2 == 0) {
            Code view = this.textureView;
            n += 43;
            counterB = n % 128;
            if (n % 2 == 0) {
                return view;
            }
            throw null;
        }
        throw null;
    }

    public final void closeCamera() throws CameraException {
        boolean lockAcquired;
        try {
            // Waits up to 10 seconds for an open to finish. A timeout or interrupt doesn't stop
            // the close; it only means the permit isn't given back afterward.
            lockAcquired = this.cameraLock.tryAcquire(10L, TimeUnit.SECONDS);
            int n = counterB + 75;
            counterA = n % 128;
            int n2 = n % 2;
        } catch (InterruptedException interruptedException) {
            ErrorLogger.log(interruptedException);
            lockAcquired = false;
        }
        try {
            try {
                // The session is closed before the device, and each reference is cleared, so later
                // null checks see the camera as closed.
                CameraCaptureSession session = this.captureSession;
                if (session != null) {
                    session.close();
                    this.captureSession = null;
                    int n = counterB + 93;
                    counterA = n % 128;
                    int n3 = n % 2;
                }
                CameraDevice device = this.cameraDevice;
                if (device != null) {
                    device.close();
                    this.cameraDevice = null;
                }
            } catch (Exception exception) {
                // A close failure is wrapped in CameraException; the outer handler gives back the
                // permit before rethrowing.
                throw new CameraException(Camera2Preview.decryptString('\0', 48, 325).intern(), exception);
            }
        } catch (Throwable throwable) {
            if (lockAcquired) {
                this.cameraLock.release();
            }
            throw throwable;
        }
        if (lockAcquired) {
            int n = counterA + 67;
            counterB = n % 128;
            if (n % 2 != 0) {
                this.cameraLock.release();
                int n5 = 92 / 0;
            } else {
                this.cameraLock.release();
            }
        }
    }

    /**
     * Chooses the analysis frame size and replaces the frame source. Candidate sizes come from the
     * Allocation output class, in the order OutputSizeComparator gives.
     */
    public final void setUpImageReader(Context context, StreamConfigurationMap streamConfigurationMap) {
        Size[] outputSizes = streamConfigurationMap.getOutputSizes(Allocation.class);
        Arrays.sort(outputSizes, new OutputSizeComparator());
        Size defaultSize = new Size(640, 360);
        float targetRatio = (float) FaceViewBase.getSharedState().width / FaceViewBase.getSharedState().height;
        // Area window from 640*360 = 230,400 to four times that, 921,600. For example, 1280x720 is
        // exactly 921,600 and qualifies, while 1920x1080 doesn't.
        int minArea = defaultSize.getWidth() * defaultSize.getHeight();
        int maxArea = minArea << 2;
        Size chosen = null;
        int length = outputSizes.length;
        int n = counterA + 103;
        counterB = n % 128;
        int n2 = n % 2;
        for (int i = 0; i < length; i++) {
            Size size = outputSizes[i];
            int area = size.getHeight() * size.getWidth();
            if (area >= minArea && area <= maxArea) {
                float ratio = (float) size.getWidth() / size.getHeight();
                if (!(ratio > 3.0f)) {
                    // A size whose ratio exactly equals the preview's width over height wins at
                    // once. Otherwise the last size in range with a ratio of at most 3 is kept,
                    // and 640x360 is used when none qualifies.
                    if (ratio == targetRatio) {
                        chosen = size;
                        break;
                    }
                    chosen = size;
                }
            }
        }
        try {
            Size frameSize = chosen != null ? chosen : defaultSize;
            // The new source is made before the old one is released, so a failure here leaves the
            // old source in place.
            FrameSource source = new FrameSource(context, frameSize);
            if (this.frameSource != null) {
                this.frameSource.release();
            }
            this.frameSource = source;
            if (this.wantsFrames) {
                int n3 = counterB + 77;
                counterA = n3 % 128;
                if (n3 % 2 == 0) {
                    source.setFrameListener(this.frameCallback);
                    int n4 = 70 / 0;
                } else {
                    source.setFrameListener(this.frameCallback);
                }
            }
        } catch (Throwable throwable) {
            // A failure is logged twice and rethrown to the caller.
            ErrorLogger.log(throwable);
            Camera2Preview.decryptString('\uf7dd', 11, 0).intern();
            Camera2Preview.decryptString('\0', 30, 11).intern();
            DensityUtils.logError(throwable.getMessage());
            throw throwable;
        }
    }

    /**
     * Runs from the static initializer, before any decryptString call.
     */
    public static void initDecoderKeys() {
        decoderSeed = -795085699337948345L;
        decoderChars = new char[]{};
    }

    @Override
    public final void onTouch(MotionEvent motionEvent, ViewGroup viewGroup) {
        int n = counterB + 19;
        counterA = n % 128;
        int n2 = n % 2;
    }

    @Override
    public final void setActive(boolean active) {
        int n = counterB + 59;
        counterA = n % 128;
        if (n % 2 != 0) {
            return;
        }
        throw null;
    }

    @Override
    public final void setFrameCallback(FaceViewBase.FrameCallback frameCallback) {
        int n = counterB + 75;
        counterA = n % 128;
        int n2 = n % 2;
    }

    /**
     * Result of findCameraInfo: the chosen camera's id, characteristics and stream map, and
     * whether its hardware level was found to be above LEGACY.
     */
    public static final class CameraInfo {
        public String cameraId;
        public CameraCharacteristics characteristics;
        public StreamConfigurationMap streamMap;
        public boolean notLegacy = false;

        public CameraInfo() {
        }

        /**
         * Behaves the same as the no-argument constructor; the byte is ignored.
         */
        public CameraInfo(byte marker) {
            this();
        }
    }
}
