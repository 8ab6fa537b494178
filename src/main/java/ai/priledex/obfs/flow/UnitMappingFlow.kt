/*
 * Turns the true-only boolean stream into Unit events, one for each true value of the wrapped
 * flow.
 */
package ai.priledex.obfs.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnitMappingFlow(
    private val upstream: TrueFilterFlow
): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        upstream.collect(UnitMapCollector(collector))
    }
}
