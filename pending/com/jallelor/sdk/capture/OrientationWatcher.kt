/*
 * Watches the orientation state and reports an error on the session for each known non-portrait
 * value, while null and portrait values are ignored.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

internal class OrientationWatcher(
    private val orientation: StateFlow<Orientation?>,
    private val captureSession: CaptureSession
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collecting a StateFlow never completes and skips equal consecutive values, so this
        // suspends until cancelled and reports each change once.
        PortraitFlow(orientation).collect(
            OrientationErrorCollector(
                captureSession
            )
        )
    }
}
