/*
 * Sends the items of a stream of flows into a producer channel, one inner flow at a time.
 */
package ai.priledex.obfs.flow

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

class LatestFlowProducer(
    private val flows: Flow<Flow<Any>>
) {
    suspend fun produce(scope: ProducerScope<Any>) {
        val running = AtomicBoolean(false)

        // The same scope both launches the inner collection and receives the sent items.
        flows.collect(LaunchOnceCollector(running, scope, scope))
    }
}
