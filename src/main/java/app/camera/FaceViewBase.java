/*
 * Base for the camera preview views used during face capture. create picks one of three
 * implementations and adds its view to a parent, centred and filling it. Before choosing, create
 * clears and recomputes a shared preview size and its width-to-height ratio through initialize.
 * Each instance builds two listeners that call onFaceFound and onSessionReady at most once, and
 * setHost registers them on a BuildInfo. decodeString rebuilds strings from the static key tables,
 * and isCamera2Supported compares Build.MODEL against those strings.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.jalvolia.zoom.sdk.ZoomSDK;

import java.lang.ref.WeakReference;

public abstract class FaceViewBase {
    /**
     * Holds the chosen preview size, whose width and height are read in initialize. It stays null
     * until initialize succeeds, and create clears it so the size is chosen again.
     */
    public static FileUtils sharedState;
    /**
     * When true, initialize takes the CameraController path even on API 23 and above. create sets
     * it from its useLegacyCamera argument.
     */
    public static boolean isUnsupported;
    public static int previousIndex = 1;

    // ===== Key constants =====
    public static int keyBase;
    public static int keyOffset;
    public static int keyShift;
    public static byte[] decodedKeyBytes;
    public static short[] decodedKeyShorts;

    public static int currentIndex;
    @NonNull
    public WeakReference<BuildInfo> host = new WeakReference<>(null);
    public final BuildInfo.FaceStatusListener sdkCallback;
    public final BuildInfo.SessionEventListener resultCallback;
    public static float screenScale;
    public static String appId;
    /**
     * Preview width divided by height. It starts at 1.7 and is replaced only when initialize
     * finishes without an exception.
     */
    public static float resultWidth;
    public static String label, maxOutputResolution;
    public static float scale, previewAspectRatio;

    public interface FrameCallback {
        void onFrame(byte[] data, int length);
    }

    public abstract void onFaceFound();

    public abstract void onSessionReady();

    public abstract View getView();

    public abstract void onDestroy();
    public abstract void onTouch(MotionEvent event, ViewGroup container);
    public abstract void setFrameCallback(FrameCallback callback);
    public abstract void setActive(boolean active);
    public abstract void onResume();

    static {
        initKeys();
        screenScale = 0.0f;
        appId = "";
        isUnsupported = false;
        resultWidth = 1.7f;
        int next = previousIndex + 69;
        currentIndex = next % 128;
        int flag = next % 2;
    }

    public FaceViewBase() {
        // The first status other than FACE_NOT_FOUND calls onFaceFound, and the flag blocks every
        // later call on this instance.
        this.sdkCallback = new BuildInfo.FaceStatusListener() {
            public Boolean firedOnce = Boolean.FALSE;

            @Override
            public final void onFaceStatus(ProcessingState state, FaceStatus phase) {
                boolean faceEvent = phase != FaceStatus.FACE_NOT_FOUND;
                if (firedOnce || !faceEvent) {
                    return;
                }
                firedOnce = Boolean.TRUE;
                onFaceFound();
            }
        };
        // Works the same way for session events: the first event other than
        // SHOULD_NOT_SHOW_MESSAGE_PHOENIX_IS_PROCESSING calls onSessionReady, once per instance.
        this.resultCallback = new SessionEventCallback() {
            public Boolean firedOnce = Boolean.FALSE;

            @Override
            public final void onSessionEvent(SessionEvent event) {
                boolean isNotProcessing = event != SessionEvent.SHOULD_NOT_SHOW_MESSAGE_PHOENIX_IS_PROCESSING;
                if (firedOnce || !isNotProcessing) {
                    return;
                }
                firedOnce = Boolean.TRUE;
                onSessionReady();
            }
        };
    }

    /**
     * The string length is endIndex + keyShift. For example, -80 + 87 gives 7. A sum of -1 can
     * mean the length is read from the tables at keyOffset + startIndex instead. The first char is
     * offset + keyBase. Each later char adds (table entry + seed) XOR prevXor to the one before
     * it. The entries are read backwards, starting at startIndex + length - 2 + keyOffset, plus
     * one when the length came from the tables.
     */
    public static String decodeString(short seed, int endIndex, int startIndex, int offset, byte prevXor) {
        StringBuilder result = new StringBuilder();
        int shift = keyShift;
        int length = endIndex + shift;
        int fromTable;
        if (length == -1) {
            int next = previousIndex + 27;
            currentIndex = next % 128;
            if (next % 2 == 0) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
        } else {
            int next = previousIndex + 15;
            currentIndex = next % 128;
            int flag = next % 2;
            fromTable = 0;
        }
        // the length may itself be stored in the key tables
        readLength:
        if (fromTable != 0) {
            int current = currentIndex;
            int next = current + 111;
            previousIndex = next % 128;
            if (next % 2 == 0) {
                byte[] keyBytes = decodedKeyBytes;
                int broken = 87 / 0;
                if (keyBytes != null) {
                    length = (byte) (decodedKeyBytes[keyOffset + startIndex] + shift);
                    break readLength;
                }
            } else if (decodedKeyBytes != null) {
                length = (byte) (decodedKeyBytes[keyOffset + startIndex] + shift);
                break readLength;
            }
            short value = (short) (decodedKeyShorts[keyOffset + startIndex] + shift);
            current += 27;
            previousIndex = current % 128;
            int flag = current % 2;
            length = value;
        }
        // A length of zero or less returns an empty string.
        if (length > 0) {
            int next = previousIndex + 119;
            int current = next % 128;
            currentIndex = current;
            int flag = next % 2;
            // With startIndex 2126759489 and keyOffset -2126759489, the base is 0. A length of 7
            // then reads indices 5 down to 0, which gives the 6 chars after the first.
            int position = startIndex + length - 2 + keyOffset;
            int extra;
            if (fromTable != 0) {
                current += 57;
                previousIndex = current % 128;
                int flag2 = current % 2;
                extra = 1;
            } else {
                extra = 0;
            }
            int index = position + extra;
            // first character comes from the offset, the rest from table deltas read backwards
            char ch = (char) (offset + keyBase);
            result.append(ch);
            for (int i = 1; i < length; i++) {
                byte[] keyBytes = decodedKeyBytes;
                int nextIndex;
                short delta;
                // The byte table is used when present. The short table is read only when the byte
                // table is null.
                if (keyBytes != null) {
                    nextIndex = index - 1;
                    delta = (byte) (keyBytes[index] + seed);
                } else {
                    short[] keyShorts = decodedKeyShorts;
                    nextIndex = index - 1;
                    delta = (short) (keyShorts[index] + seed);
                }
                ch += delta ^ prevXor;
                index = nextIndex;
                result.append(ch);
            }
        }
        return result.toString();
    }

    /**
     * Replaces any earlier host. The session listener is added only when
     * ZoomSDK.runtimeState.sessionEventsEnabled is set, while the face status listener is added
     * regardless of that flag.
     */
    public final void setHost(BuildInfo info) {
        host = new WeakReference<>(info);
        boolean shouldUseResult = ZoomSDK.runtimeState.sessionEventsEnabled;
        if (shouldUseResult) {
            int next = currentIndex + 75;
            previousIndex = next % 128;
            if (next % 2 == 0) {
                info.addSessionEventListener(resultCallback);
                throw null;
            }
            info.addSessionEventListener(resultCallback);
        }

        info.addFaceStatusListener(sdkCallback);
        int idx = previousIndex + 99;
        currentIndex = idx % 128;
        if (idx % 2 != 0) {
            throw null;
        }
    }

    /**
     * Synchronized, and it returns right away once sharedState is set, so the preview size is
     * computed at most once until create clears it.
     */
    public static synchronized void initialize(Context context) {
        int next = currentIndex + 123;
        previousIndex = next % 128;
        if (next % 2 == 0) {
            FileUtils current = sharedState;
            int broken = 70 / 0;
            if (current != null) {
                return;
            }
        } else if (sharedState != null) {
            return;
        }

        try {
            FileUtils helper = null;
            // Devices below API 23, or runs with isUnsupported set, take their size from
            // CameraController. Other runs take it from Camera2Preview with the context.
            boolean useLegacy = Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
            if (!useLegacy) {
                int idx = previousIndex + 69;
                currentIndex = idx % 128;
                if (idx % 2 != 0) {
                    throw null;
                }
                if (isUnsupported) {
                    useLegacy = true;
                } else {
                    helper = Camera2Preview.choosePreviewSize(context);
                    int after = currentIndex + 119;
                    previousIndex = after % 128;
                    int flag = after % 2;
                }
            }
            if (useLegacy) {
                helper = CameraController.findPreviewSize();
            }
            sharedState = helper;
            // The cast makes this a float division. For example, a 1920 by 1080 size gives about
            // 1.778.
            resultWidth = (float) helper.width / helper.height;
        } catch (Exception e) {
            // errors are ignored
        }
    }

    public static FaceViewBase create(ViewGroup parent, Activity activity, boolean useLegacyCamera) throws CameraException {
        int start = currentIndex + 31;
        previousIndex = start % 128;
        int startFlag = start % 2;

        // The flag is set and the shared state cleared before initialize runs, so the size is
        // recomputed under the new setting.
        isUnsupported = useLegacyCamera;
        sharedState = null;
        initialize(activity);

        FaceViewBase instance = null;

        // Hardware support is checked first and wins even when useLegacyCamera is true. Otherwise
        // legacy is forced, or Camera2Preview is used only if isCamera2Supported allows it.
        if (isHardwareSupported()) {
            instance = new HardwareFaceView();
        } else if (useLegacyCamera) {
            instance = new CameraController(activity);
        } else {
            Boolean camera2Supported = isCamera2Supported(activity);
            if (!camera2Supported) {
                instance = new CameraController(activity);
            } else {
                instance = new Camera2Preview(activity);
            }
        }

        View view = instance.getView();
        parent.addView(view);

        // -1 is MATCH_PARENT for both sizes. Rule 13 is CENTER_IN_PARENT, with -1 meaning true.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1, -1);
        params.addRule(13, -1);
        view.setLayoutParams(params);

        boolean lowVersion = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
        if (lowVersion) {
            int next = previousIndex + 103;
            currentIndex = next % 128;
            int test = next % 2;
            // Colour 0 is fully transparent.
            view.setBackgroundColor(0);
        }

        return instance;
    }

    /**
     * Returns the preview aspect ratio from Camera2Preview on API 23 and above, and from
     * CameraController below it.
     */
    public static float getScreenScale(Activity activity) throws CameraException {
        boolean supportsCamera2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;

        if (supportsCamera2) {
            int next = previousIndex + 41;
            currentIndex = next % 128;
            int flag = next % 2;
            return Camera2Preview.getPreviewAspectRatio(activity);
        }

        float ratio = CameraController.getPreviewAspect();
        int after = previousIndex + 27;
        currentIndex = after % 128;
        int flag2 = after % 2;
        return ratio;
    }

    /**
     * Returns FALSE when Build.MODEL contains any of the decoded strings. Otherwise it returns
     * what Camera2Preview.hasNonLegacyCamera reports on API 23 and above, and FALSE below that.
     */
    public static Boolean isCamera2Supported(Context context) throws CameraException {
        int next = previousIndex + 41;
        currentIndex = next % 128;

        String model = Build.MODEL;
        String exclude;
        if (next % 2 != 0) {
            exclude = decodeString((short) 0, 88, 2126759489, -2018078693, (byte) 0);
        } else {
            exclude = decodeString((short) 0, -83, 2126759489, -2018078693, (byte) 0);
        }
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        // The startIndex arguments step by 3, then by 6, so each excluded string is read from a
        // different position in the tables.
        exclude = decodeString((short) 0, -80, 2126759492, -2018078693, (byte) 0);
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        exclude = decodeString((short) 0, -80, 2126759498, -2018078693, (byte) 0);
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        exclude = decodeString((short) 0, -80, 2126759504, -2018078693, (byte) 0);
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        exclude = decodeString((short) 0, -80, 2126759510, -2018078693, (byte) 0);
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        int next2 = currentIndex + 13;
        previousIndex = next2 % 128;

        if (next2 % 2 == 0) {
            exclude = decodeString((short) 1, 16, 2126759516, -2018078693, (byte) 1);
        } else {
            exclude = decodeString((short) 0, -80, 2126759516, -2018078693, (byte) 0);
        }
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        exclude = decodeString((short) 0, -80, 2126759522, -2018078693, (byte) 0);
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        exclude = decodeString((short) 0, -80, 2126759528, -2018078700, (byte) 0);
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        exclude = decodeString((short) 0, -78, 2126759534, -2018078693, (byte) 0);
        if (model.contains(exclude.intern())) return Boolean.FALSE;

        boolean supportsCamera2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
        if (supportsCamera2) {
            Boolean supported = Camera2Preview.hasNonLegacyCamera(context);
            int next3 = currentIndex + 71;
            previousIndex = next3 % 128;
            if (next3 % 2 == 0) {
                int breaker = 69 / 0;
            }
            return supported;
        }

        return Boolean.FALSE;
    }

    /**
     * Synchronized with initialize, so it does not read the field while an initialize call is in
     * progress. The result is null before any successful initialize.
     */
    public static synchronized FileUtils getSharedState() {
        int snapshot = previousIndex;
        int next = snapshot + 109;
        currentIndex = next % 128;
        int flag = next % 2;
        FileUtils state = sharedState;
        int next2 = snapshot + 115;
        currentIndex = next2 % 128;
        if (next2 % 2 == 0) {
            return state;
        }
        throw null;
    }

    /**
     * Any Throwable from the check, including an Error, counts as unsupported. Nothing escapes to
     * the caller.
     */
    public static Boolean isHardwareSupported() {
        previousIndex = (currentIndex + 3) % 128;
        Boolean supported;
        try {
            supported = HardwareFaceView.isSupported();
        } catch (Throwable ignored) {
            return Boolean.FALSE;
        }
        previousIndex = (currentIndex + 39) % 128;
        return supported;
    }

    /**
     * keyOffset cancels the large startIndex values passed by isCamera2Supported. For example,
     * 2126759489 + keyOffset gives table position 0.
     */
    public static void initKeys() {
        keyBase = 2018078776;
        keyOffset = -2126759489;
        keyShift = 87;
        decodedKeyBytes = new byte[]{};
    }
}
