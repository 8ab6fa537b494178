package com.jallelor.sdk.camera

/**
 * The camera settings of the latest frame that a frame processor is given.
 */
class ExifData
