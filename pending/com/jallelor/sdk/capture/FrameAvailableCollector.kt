/*
 * When invoked, publishes a FrameAvailableEvent carrying the given EXIF data on the session's
 * lighting actions; the passed scope goes unused.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.camera.ExifData
import com.jallelor.sdk.encoding.LightingAction
import kotlinx.coroutines.CoroutineScope

class FrameAvailableCollector(private val session: CameraSession,private val exifData: ExifData) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        session.lightingActions.emit(LightingAction.FrameAvailableEvent(exifData))
    }
}
