/*
 * Sits between SubscriptionFlow and the downstream collector. It casts each value to
 * NewMessageSubscription.Data and forwards the ChatMessage that the repository's mapper produces.
 */
package ai.priledex.obfs.apollo

import ai.priledex.message.model.ChatMessage
import ai.priledex.obfs.notifications.NewMessageSubscription
import kotlinx.coroutines.flow.FlowCollector

class MappingCollector<T>(
    private val collector: FlowCollector<ChatMessage>,
    private val repository: ApolloChatRepository
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException here, which ends collection.
        val data = value as NewMessageSubscription.Data
        // Subscription data that does not map to a message is skipped.
        val mapped = repository.apolloObjectsMapper.mapMessageEvent(data)
        if (mapped != null) {
            collector.emit(mapped)
        }
    }
}
