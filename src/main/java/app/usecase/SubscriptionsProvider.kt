/*
 * Exposes the stream of incoming chat messages from an EventSource.
 */
package app.usecase

import ai.priledex.message.model.ChatMessage
import app.events.EventSource
import kotlinx.coroutines.flow.Flow

class SubscriptionsProvider(
    private val subscriptionManager: EventSource
) {

    /**
     * events() is called on every access of this property.
     */
    val subscriptionFlow: Flow<ChatMessage>
        get() = subscriptionManager.events()
}
