/*
 * Forwards each value into the producer channel; send suspends while the channel cannot take it.
 */
package ai.priledex.obfs.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

class SendingCollector<T>(
    private val scope: ProducerScope<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        scope.send(value)
    }
}
