package com.ixrerex.commons.camera

/**
 * One camera frame: its NV21 bytes, its size and when it was taken.
 */
class Frame(
    @JvmField val data: ByteArray,
    @JvmField val width: Int,
    @JvmField val height: Int,
    @JvmField val metaData: MetaData = MetaData()
) {
    data class MetaData(
        @JvmField val timestamp: Long = System.currentTimeMillis(),
        @JvmField val orientation: Int = 0
    )
}
