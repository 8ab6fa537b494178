/*
 * Turns reload events into fetches of messages after the owner's last message id, skipping events
 * while that id is null and yielding an empty list whenever a fetch fails.
 */
package ai.priledex.obfs.sync

import ai.priledex.obfs.flow.mapFlow
import ai.priledex.message.model.ChatMessage
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapNotNull

class HistoryFlowStarter(
    private val owner: ChatRepositoryImpl,
) {
    fun start(): Flow<List<ChatMessage>> {
        @Suppress("UNCHECKED_CAST")
        return owner.reloadEvents
            .mapNotNull { owner.lastMessageId }
            .mapFlow { lastMessageId: Any? ->
                flow { emit(runCatching { owner.getNewMessages(lastMessageId as Long) }.getOrNull() ?: emptyList<ChatMessage>()) }
            } as Flow<List<ChatMessage>>
    }
}
