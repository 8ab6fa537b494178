package com.ixrerex.commons.camera

/**
 * A camera frame; its MetaData travels with the frame's image to the extraction clients.
 */
class Frame {
    data class MetaData(@JvmField val timestamp: Long = System.currentTimeMillis())
}
