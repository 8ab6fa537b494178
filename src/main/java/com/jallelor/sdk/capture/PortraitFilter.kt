package com.jallelor.sdk.capture

import com.jallelor.sdk.cameray.Orientation
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only known orientations that are not portrait.
 */
internal class PortraitFilter(
    private val collector: FlowCollector<Orientation>
) : FlowCollector<Orientation?> {
    override suspend fun emit(value: Orientation?) {
        // A null orientation is unknown and compares as null, not false, so it is dropped along
        // with portrait values.
        if(value?.isPortrait == false) {
            collector.emit(value)
        }
    }
}
