/*
 * Window extensions that set screen brightness and the keep-screen-on flag through the window's
 * layout attributes.
 */
@file:JvmName("WindowBrightness")

package com.jallelor.sdk.impl.util

import android.view.Window
import android.view.WindowManager

internal fun Window.setMaxBrightness(enable: Boolean) = run {
    val params = attributes
    // A value of -1 removes the override so the user's own brightness setting applies again, while
    // 1 forces full brightness.
    params.screenBrightness = if (enable) 1.0F else -1.0F
    attributes = params
}

internal fun Window.setScreenBrightness(brightness: Float) = run {
    val params = attributes
    params.screenBrightness = brightness
    attributes = params
}

internal fun Window.setKeepScreenOn(keepOn: Boolean) = if (keepOn) {
    addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
} else {
    clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}
