package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.message.model.Message2

internal class AddMissingMessages(
    private val store: MessageStore,
    private val newMessages: List<Message2>,
) : suspend () -> Result<Unit> {
    override suspend operator fun invoke(): Result<Unit> = runCatching {
        // Existing and new messages are merged without removing duplicates, so a message already
        // in the store appears twice.
        val allMessages = store.messages.toMutableList().apply {
            addAll(newMessages)
        }.filterNot {
            // Typing indicators are dropped on every merge, including any already stored.
            it is Message2.TypingOn
        }.sortedWith(MessageOrderComparator())

        store.messages = allMessages
    }.onFailure {
        PriledexLogger.d("addMissingMessages failed")
    }
}
