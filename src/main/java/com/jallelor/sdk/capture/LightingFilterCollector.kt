package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.FlowCollector

// Passes values on to the downstream collector only while the overlay's filter state allows it.
internal class LightingFilterCollector(
    private val collector: FlowCollector<String>,
    private val debugOverlay: DebugOverlay
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // Values arriving while the filter state does not pass are dropped, not buffered for
        // later.
        if (debugOverlay.filterState().passes()) collector.emit(value)
    }
}
