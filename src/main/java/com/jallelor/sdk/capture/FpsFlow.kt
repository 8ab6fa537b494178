/*
 * Wraps a flow of FPS stats so each value reaches the collector through FpsFilterCollector, which
 * checks the overlay's filter state per value.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.capture.DebugOverlay.FpsStats
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FpsFlow(
    private val source: Flow<FpsStats>,
    private val debugOverlay: DebugOverlay
) : Flow<FpsStats> {
    override suspend fun collect(collector: FlowCollector<FpsStats>) {
        source.collect(FpsFilterCollector(collector, debugOverlay))
    }
}
