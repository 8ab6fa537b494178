/*
 * Turns each upstream item into a flow built by the factory, so collecting yields a stream of
 * flows.
 */
package ai.priledex.obfs.flow

import ai.priledex.obfs.sync.FilteredHistoryFlow
import ai.priledex.obfs.sync.HistoryFlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val upstream: FilteredHistoryFlow,
    private val transform: HistoryFlowFactory,
) : Flow<Flow<Any>> {
    override suspend fun collect(collector: FlowCollector<Flow<Any>>) {
        upstream.collect(TransformCollector(collector, transform))
    }
}
