/*
 * Passes true values downstream and drops false ones, so every value it emits is true.
 */
package ai.priledex.obfs.flow

import kotlinx.coroutines.flow.FlowCollector

class TrueOnlyCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
