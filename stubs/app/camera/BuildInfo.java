package app.camera;

import android.content.Context;

import java.util.ArrayList;

/**
 * Stand-in for the SDK's face-scan session engine (the native PhoenixAndroid library that
 * analyses camera frames; this machine has no such library). It keeps the session state and its
 * listeners, takes frames, and reports no face until a real engine is joined.
 */
public final class BuildInfo {
    public static String platform = "android";

    public SessionState state = SessionState.NOT_STARTED;
    public final ArrayList<SessionEventListener> sessionListeners = new ArrayList<>();
    public final ArrayList<FaceStatusListener> faceListeners = new ArrayList<>();
    public boolean started;
    public int framesSeen;

    public interface FaceStatusListener {
        void onFaceStatus(ProcessingState state, FaceStatus phase);
    }

    public interface SessionEventListener {
        void onStateChanged(SessionEvent event);

        void onSessionCompleted();
    }

    /** A camera frame in NV21 bytes with its size. */
    public static final class ImageSource {
        public final byte[] data;
        public final int width;
        public final int height;

        public ImageSource(byte[] data, int width, int height) {
            this.data = data;
            this.width = width;
            this.height = height;
        }
    }

    public boolean isReady() {
        return started;
    }

    /** Starts the session; false when it cannot run here. */
    public boolean tryStart(Context context) {
        started = context != null;
        return started;
    }

    public void addSessionListener(SessionEventListener listener) {
        if (listener != null && !sessionListeners.contains(listener)) {
            sessionListeners.add(listener);
        }
    }

    public void addSessionEventListener(SessionEventListener listener) {
        addSessionListener(listener);
    }

    public void removeSessionListener(SessionEventListener listener) {
        sessionListeners.remove(listener);
    }

    public void addFaceStatusListener(FaceStatusListener listener) {
        if (listener != null && !faceListeners.contains(listener)) {
            faceListeners.add(listener);
        }
    }

    /** Takes one frame; without the engine no face is found in it. */
    public void processFrame(byte[] data, int width, int height, int rotation, Boolean isFacePhoto) {
        framesSeen++;
        for (FaceStatusListener listener : new ArrayList<>(faceListeners)) {
            listener.onFaceStatus(ProcessingState.ZOOM_FAR, FaceStatus.FACE_NOT_FOUND);
        }
    }
}
