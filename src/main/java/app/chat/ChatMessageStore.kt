package app.chat

import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.ChatMessage
import app.chat.model.ContentUri
import app.chat.model.MessagesWithPaginationInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contract for keeping chat messages; implementers decide how messages are persisted and
 * exposed.
 */
interface ChatMessageStore {
    val conversationState: MutableStateFlow<MessagesWithPaginationInfo>

    suspend fun fetchLatestMessage(): ChatMessage?

    suspend fun moveToNewestAsUploading(
        messageId: String,
    )

    suspend fun updateButtonMessage(
        messageId: String,
        button: ChatMessage.ButtonMessage,
    )

    suspend fun updateTextMessage(
        messageId: String,
        textMessage: ChatMessage.TextMessage,
    )

    suspend fun addMessage(message: ChatMessage)

    suspend fun updateFileMessage(
        messageId: String,
        fileMessage: ChatMessage.FileMessage,
    )

    /**
     * hasMorePages is passed through with the list, so implementations can store a batch
     * differently depending on whether more pages are expected.
     */
    suspend fun prependMessages(
        messages: List<ChatMessage>,
        hasMorePages: Boolean,
    )

    suspend fun setErrorStatus(messageId: String)

    suspend fun changeDetailsVisibility(messageId: String)

    suspend fun findFileMessage(fileId: String): ChatMessage.FileMessage?

    suspend fun findMessageById(
        messageId: String,
    ): ChatMessage?

    suspend fun removeTypingOnIfNeeded()

    suspend fun addMissingMessages(
        messages: List<ChatMessage>,
    )

    /**
     * Sets the download state and content uri of the file message with this file id.
     */
    suspend fun changeFileDownloadStatus(
        fileId: String,
        downloadStatus: DownloadState,
        contentUri: ContentUri?,
    )
}
