/*
 * Wraps a string flow so each value goes through LightingFilterCollector, forwarded only while the
 * overlay's filter state passes at that moment.
 */
package com.jallelor.sdk.capture

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LightingFlow(
    private val source: Flow<String>,
    private val debugOverlay: DebugOverlay
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(LightingFilterCollector(collector, debugOverlay))
    }
}
