/*
 * Receives raw subscription responses for SubscriptionFlow and forwards only their data payload
 * downstream. A thrown Throwable ends collection of the whole subscription.
 */
package ai.priledex.obfs.apollo

import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.FlowCollector

class SubscriptionCollector<T>(private val collector: FlowCollector<Any>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unwraps each subscription response, failing on errors or missing data.
        val response = value as Response<*>
        if (response.hasErrors()) {
            throw Throwable("Response has errors")
        }
        val data = response.data ?: throw Throwable("Response has no data")
        // Data goes on typed as Any, and MappingCollector casts it back.
        collector.emit(data)
    }
}
