/*
 * Wraps the Apollo subscription flow so every collector receives unwrapped response data through
 * SubscriptionCollector.
 */
package ai.priledex.obfs.apollo

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionFlow(private val upstream: Flow<Any>) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        upstream.collect(SubscriptionCollector(collector))
    }
}
