/*
 * Maps each upstream value to a flow through the factory and hands that flow to the downstream
 * collector.
 */
package ai.priledex.obfs.flow

import ai.priledex.obfs.sync.HistoryFlowFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformCollector<T>(
    private val collector: FlowCollector<Flow<Any>>,
    private val transform: HistoryFlowFactory,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        collector.emit(transform(value))
    }
}
