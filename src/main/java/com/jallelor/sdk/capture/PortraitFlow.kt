/*
 * A cold flow that re-emits only the upstream orientations that are known and not portrait, by
 * wrapping each collector in a PortraitFilter.
 */
package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PortraitFlow(
    private val upstream: Flow<Orientation?>
) : Flow<Orientation> {
    override suspend fun collect(collector: FlowCollector<Orientation>) {
        upstream.collect(PortraitFilter(collector))
    }
}
