package com.jalvolia.zoom.sdk;

import java.util.ArrayList;

/**
 * Stand-in for the face-scan engine's session settings (the native PhoenixAndroid library behind
 * the SDK's class x, which this machine does not have): it keeps what the session sets, and hands out no retry
 * images (the engine's captured frames).
 */
public final class NativeBridge {
    public static boolean sessionActive;
    public static int maxResolution = -1;
    public static boolean cameraReady;
    public static boolean blocked;
    public static double scale = 1.0;
    public static final java.util.HashMap<String, Integer> flags = new java.util.HashMap<>();
    public static int frameRate;

    public static void setSessionActive(boolean active) {
        sessionActive = active;
    }

    public static void setMaxResolution(int height) {
        maxResolution = height;
    }

    public static void setCameraReady(boolean ready) {
        cameraReady = ready;
    }

    public static void setBlocked(boolean value) {
        blocked = value;
    }

    public static void setScale(double value) {
        scale = value;
    }

    public static void setNativeFlag(String key, int value) {
        flags.put(key, value);
    }

    public static void setFrameRate(int rate) {
        frameRate = rate;
    }

    /** The captured frames of the last attempt, one list per attempt. */
    public static ArrayList<ArrayList<bi>> buildByteLists() {
        return new ArrayList<>();
    }
}
