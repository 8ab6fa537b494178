/*
 * Returns the first stored message whose messageId matches, or null after logging; with duplicate
 * ids only the earliest in store order is found.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.message.model.ChatMessage

internal class FindMessageById(
    private val store: MessageStore,
    private val messageId: String,
) : suspend () -> ChatMessage? {
    override suspend operator fun invoke(): ChatMessage? = runCatching {
        store.messages.first { it.messageId == messageId }
    }.onFailure {
        PriledexLogger.d("Message with id: $messageId not found.")
    }.getOrNull()
}
