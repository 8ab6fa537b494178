/*
 * Reports each received orientation as an InvalidOptionsException on the capture session, naming
 * the value in the message.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation
import com.jallelor.sdk.core.exception.InvalidOptionsException
import kotlinx.coroutines.flow.FlowCollector

internal class OrientationErrorCollector(
    private val captureSession: CaptureSession
) : FlowCollector<Orientation> {
    override suspend fun emit(value: Orientation) {
        // Every value is treated as an error, so portrait values must be filtered out upstream, as
        // PortraitFlow does.
        captureSession.emitError(
            InvalidOptionsException(
                captureSession.context,
                "Liveness Assurance is currently only supported in portrait orientation (currently: $value)"
            )
        )
    }
}
