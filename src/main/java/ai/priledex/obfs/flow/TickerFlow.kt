/*
 * Emits Unit once after initialDelay milliseconds, then once every period milliseconds.
 */
package ai.priledex.obfs.flow

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TickerFlow(
    private val initialDelay: Long,
    private val period: Long,
): Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        delay(initialDelay)
        collector.emit(Unit)
        // The loop never ends on its own; only cancelling the collector stops it.
        while(true) {
            delay(period)
            collector.emit(Unit)
        }
    }
}
