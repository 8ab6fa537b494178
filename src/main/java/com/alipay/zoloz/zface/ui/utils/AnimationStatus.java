package com.alipay.zoloz.zface.ui.utils;

/**
 * The face capture's stages that the guide animations show; their lower-case names key the
 * animation config.
 */
public enum AnimationStatus {
    SCAN,
    LIFT_PHONE,
    PROCESSING,
    SUCCESS
}
