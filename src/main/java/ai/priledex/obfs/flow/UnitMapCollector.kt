/*
 * Replaces each boolean with Unit, keeping only the fact that an event happened.
 */
package ai.priledex.obfs.flow

import kotlinx.coroutines.flow.FlowCollector

class UnitMapCollector(
    private val collector: FlowCollector<Unit>
): FlowCollector<Boolean>
{
    override suspend fun emit(value: Boolean) {
        collector.emit(Unit)
    }
}
