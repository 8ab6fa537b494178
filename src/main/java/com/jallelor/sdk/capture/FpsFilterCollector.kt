package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.FpsStats
import kotlinx.coroutines.flow.FlowCollector

// Passes values on to the downstream collector only while the overlay's filter state allows it.
internal class FpsFilterCollector(
    private val collector: FlowCollector<FpsStats>,
    private val debugOverlay: DebugOverlay
) : FlowCollector<FpsStats> {
    override suspend fun emit(value: FpsStats) {
        // The filter state is read per value, so passing can change between emissions.
        if (debugOverlay.filterState().passes()) collector.emit(value)
    }
}
