/*
 * Applies each FlashFrame on the main thread. Its rect, size and rotation go to the
 * displayOrientation frame overlay, and then its size and rotation go to loadingFlow.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.encoding.FlashFrame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

class OverlayUpdateCollector(
    private val activity: ScanActivity
) : FlowCollector<FlashFrame> {
    override suspend fun emit(value: FlashFrame) {
        withContext(Dispatchers.Main) {
            activity.displayOrientation.setFrameOverlay(
                value.rect,
                value.size,
                value.rotation
            )
            activity.loadingFlow.updateFrameSize(
                value.size,
                value.rotation
            )
        }
    }
}
