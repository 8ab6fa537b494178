/*
 * Flow collector that ignores null view states and renders each non-null one by passing a
 * ViewStateMapper of it to the activity on the main dispatcher.
 */
package com.jallelor.sdk.impl.ui

import com.jallelor.sdk.encoding.LivenessViewState
import com.jallelor.sdk.encoding.ViewStateMapper
import com.jallelor.sdk.impl.util.simpleClassName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

internal class ViewStateCollector(
    private val scope: CoroutineScope,
    private val activity: ScanActivity,
) : FlowCollector<LivenessViewState?> {
    override suspend fun emit(value: LivenessViewState?) {
        if (null != value) {
            // Class name and message are computed but not used
            scope.simpleClassName()
            "Received viewLAState [$value]"
            // withContext moves rendering to Dispatchers.Main whatever thread collects the flow,
            // and emit suspends until render returns there.
            withContext(Dispatchers.Main) { activity.render(ViewStateMapper(value)) }
        }
    }
}
