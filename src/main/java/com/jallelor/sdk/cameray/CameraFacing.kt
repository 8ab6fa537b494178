package com.jallelor.sdk.cameray

/**
 * Which camera a capture uses.
 */
enum class CameraFacing {
    FRONT,
    BACK,
    EXTERNAL
}
