package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.message.model.ChatMessage

internal class AddMissingMessages(
    private val store: MessageStore,
    private val newMessages: List<ChatMessage>,
) : suspend () -> Result<Unit> {
    override suspend operator fun invoke(): Result<Unit> = runCatching {
        // Existing messages are merged with only those new messages whose id is not already
        // in the store, so a stored message that comes again with another status stays once.
        val allMessages = store.messages.toMutableList().apply {
            addAll(newMessages.filterNot { new -> any { it.messageId == new.messageId } })
        }.filterNot {
            // Typing indicators are dropped on every merge, including any already stored.
            it is ChatMessage.TypingOn
        }.sortedWith(MessageOrderComparator())

        store.messages = allMessages
    }.onFailure {
        PriledexLogger.d("addMissingMessages failed")
    }
}
