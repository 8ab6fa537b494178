package com.jallelor.sdk.camera

/**
 * The camera that a capture opened, as the debug overlay's sizes carry it.
 */
class CameraInfo
