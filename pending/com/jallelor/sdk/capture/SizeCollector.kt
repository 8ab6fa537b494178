/*
 * Stores each preview size, including null, on the session and passes it to the face processor
 * when one exists.
 */
package com.jallelor.sdk.capture

import android.util.Size
import kotlinx.coroutines.flow.FlowCollector

internal class SizeCollector(
    private val captureSession: CaptureSession
) : FlowCollector<Size?> {
    override suspend fun emit(value: Size?) {
        captureSession.previewSize = value
        captureSession.faceProcessor?.setPreviewSize(captureSession.previewSize)
    }
}
