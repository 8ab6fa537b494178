package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.message.model.Message2

internal class FindMessageById(
    private val store: MessageStore,
    private val messageId: String,
) : suspend () -> Message2? {
    override suspend operator fun invoke(): Message2? = runCatching {
        // Returns the first match only; a missing id is logged and yields null instead of
        // throwing.
        store.messages.first { it.messageId == messageId }
    }.onFailure {
        PriledexLogger.d("Message with id: $messageId not found.")
    }.getOrNull()
}
