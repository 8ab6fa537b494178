package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow collector that starts the encoding process for each emitted value.
 */
internal class UnitCollector(private val frameEncoder: FrameEncoder) :
    FlowCollector<Unit> {
    /**
     * The value carries no data; every emission calls startEncoding again.
     */
    override suspend fun emit(value: Unit) {
        frameEncoder.startEncoding()
    }
}
