/*
 * Stores the encoder name in the ENCODER slot, then emits "encoderType"; a null name is printed as
 * "null".
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.DebugKey

internal suspend fun DebugOverlay.encoderUpdate(encoderName: String?) {
    debugValues[DebugKey.ENCODER.ordinal] = "Encoder: $encoderName"
    emit("encoderType")
}
