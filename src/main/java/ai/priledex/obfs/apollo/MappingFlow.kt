/*
 * Turns the subscription's data flow into a flow of ChatMessage by wrapping each collector in a
 * MappingCollector. It does nothing until collected.
 */
package ai.priledex.obfs.apollo

import ai.priledex.message.model.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val upstream: SubscriptionFlow,
    private val repository: ApolloChatRepository
) : Flow<ChatMessage> {
    override suspend fun collect(collector: FlowCollector<ChatMessage>) {
        upstream.collect(MappingCollector(collector, repository))
    }
}
