package com.ixrerex.core.overlay

/**
 * What a scan draws over the camera preview while a plugin reads frames.
 */
interface Overlay
