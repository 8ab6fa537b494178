package com.ixrerex.commons.camera

import java.io.Serializable

/**
 * Sizes of one camera preview: the camera's frame size and the surface it is shown on.
 */
data class PreviewProperties(
    @JvmField val camera: Size,
    @JvmField val surface: Size
) : Serializable {
    data class Size(@JvmField val width: Int, @JvmField val height: Int) : Serializable
}
