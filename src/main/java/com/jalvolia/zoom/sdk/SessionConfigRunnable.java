/*
 * Pushes session settings into NativeBridge. It marks the session active, sets the maximum
 * resolution from the screen resolution mode, and passes readiness, blocked state and scale from
 * ConfigStore. It then sets the lighting-mode flag and a clamped frame rate.
 */
package com.jalvolia.zoom.sdk;

import app.camera.ConfigStore;
import app.camera.ScreenMetrics;

public final class SessionConfigRunnable implements Runnable {
    @Override
    public final void run() {
        /*
         * Configure the ZoOm Session
         */
        NativeBridge.setSessionActive(true);
        switch (ScreenMetrics.resolutionMode) {
            case FULL_RESOLUTION:
                // Full resolution sends -1, while HEIGHT_640 and DISABLED both cap at 640; any
                // other mode leaves the native setting untouched.
                NativeBridge.setMaxResolution(-1);
                break;
            case HEIGHT_640:
                NativeBridge.setMaxResolution(640);
                break;
            case DISABLED:
                NativeBridge.setMaxResolution(640);
                break;
            default:
                break;
        }

        NativeBridge.setCameraReady(ConfigStore.isReady());
        NativeBridge.setBlocked(ConfigStore.isBlocked());
        NativeBridge.setScale(ConfigStore.getLimit().doubleValue());
        NativeBridge.setNativeFlag("fnkey_ZOOMSDK_LIGHTINGMODE", 1);

        int frameRate = ZoomSDK.currentCustomization.sessionSettings.frameRate;
        // A frame rate of -1 falls back to the screen default, and the result is then clamped;
        // e.g. 30 becomes 40 and 75 becomes 60.
        if (frameRate == -1) {
            frameRate = ScreenMetrics.defaultFrameRate;
        }
        // min 40, max 60
        NativeBridge.setFrameRate(Math.min(Math.max(frameRate, 40), 60));
    }
}
