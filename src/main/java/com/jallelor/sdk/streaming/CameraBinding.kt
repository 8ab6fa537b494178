/*
 * Holds a possibly null camera and its index; outside code can change them only together, through
 * bind.
 */
package com.jallelor.sdk.streaming

import com.jallelor.sdk.cameray.CameraFacing

class CameraBinding {
    var cameraIndex : Int = 0
        private set

    var camera: CameraFacing? = null
        private set

    fun bind(camera: CameraFacing?, cameraIndex: Int) {
        this.camera = camera
        this.cameraIndex = cameraIndex
    }
}
