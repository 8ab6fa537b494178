package com.jallelor.sdk.core

/**
 * The kind of frame that a video packet carries; the packet only holds it through.
 */
class FrameType
