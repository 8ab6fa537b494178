package app.chat

import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.Message2
import app.chat.model.ContentUri
import app.chat.model.MessagesWithPaginationInfo as MessagesWithPagination
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contract for keeping chat messages; implementers decide how messages are persisted and
 * exposed.
 */
interface ChatMessageStore {
    val conversationState: MutableStateFlow<MessagesWithPagination>

    suspend fun fetchLatestMessage(): Message2?

    suspend fun loadChatHistory(
        chatId: String,
    )

    suspend fun saveAttachment(
        chatId: String,
        message: Message2.ButtonMessage,
    )

    suspend fun updateMessageContent(
        chatId: String,
        message: Message2.TextMessage,
    )

    suspend fun addMessage(message: Message2)

    suspend fun updateMessageStatus(
        chatId: String,
        message: Message2.FileMessage,
    )

    /**
     * isPaginationDisabled is passed through with the list, so implementations can store a batch
     * differently depending on whether more pages are expected.
     */
    suspend fun saveMessages(
        responses: List<Message2>,
        isPaginationDisabled: Boolean,
    )

    suspend fun archiveConversation(chatId: String)

    suspend fun deleteConversation(chatId: String)

    suspend fun fetchHistory(chatId: String): Message2.FileMessage?

    suspend fun loadSession(
        chatId: String,
    ): Message2?

    suspend fun clearAllMessages()

    suspend fun mapMessages(
        messages: List<Message2>,
    )

    /**
     * Takes a chat id, a DownloadState and a content uri together, so feedback is recorded against
     * a specific piece of content.
     */
    suspend fun sendFeedback(
        chatId: String,
        feedback: DownloadState,
        uri: ContentUri?,
    )
}
