package com.alipay.zoloz.zface.ui.utils;

/**
 * Told when the success animation has played to its end.
 */
public interface AnimationCallback {
    void onCallback();
}
