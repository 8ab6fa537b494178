package com.jallelor.sdk.face.model

/**
 * A face found in a frame, that a frame processor analyses the frame with.
 */
class FaceFeature
