/* Stand-in for the GL camera preview renderer of ZOLOZ's hardware module
 * (com.alipay.zoloz.hardware.camera.preview, not served by any registry; a camera device). It keeps
 * the one setting the face screens' animations give it: the scale at which the round preview is
 * drawn. There is no GL preview here to draw it. */
package com.alipay.zoloz.hardware.camera.preview;

public final class CameraTextureRender {
    /** The scale of the round preview, from 0 (hidden) to 1 (full size). */
    public static volatile float ANIMRATION = 1.0f;

    private CameraTextureRender() {
    }
}
