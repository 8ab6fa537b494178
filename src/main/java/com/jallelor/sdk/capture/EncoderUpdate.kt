package com.jallelor.sdk.capture

internal suspend fun DebugOverlay.encoderUpdate(encoderName: String?) {
    // A null encoderName is interpolated as the text "null".
    debugValues[DebugKey.ENCODER.ordinal] = "Encoder: $encoderName"
    emit("encoderType")
}
