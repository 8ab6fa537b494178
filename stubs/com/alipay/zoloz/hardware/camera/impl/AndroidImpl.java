/* Stand-in for the camera of ZOLOZ's hardware module (com.alipay.zoloz.hardware.camera.impl, a camera
 * device, not served by any registry). No camera is opened here: getCamera and getParams give null,
 * so the callers skip their camera settings; the flash wish is kept. */
package com.alipay.zoloz.hardware.camera.impl;

import android.content.Context;
import android.hardware.Camera;

public class AndroidImpl {
    private static AndroidImpl instance;
    private boolean flashOn;

    public static synchronized AndroidImpl getInstance(Context context) {
        if (instance == null) {
            instance = new AndroidImpl();
        }
        return instance;
    }

    public Camera getCamera() {
        return null;
    }

    public Camera.Parameters getParams() {
        return null;
    }

    public void setFlash(boolean on) {
        flashOn = on;
    }

    public boolean isFlashOn() {
        return flashOn;
    }
}
