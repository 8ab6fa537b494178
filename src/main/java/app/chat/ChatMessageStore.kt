package app.chat

import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.Message2
import app.chat.model.ContentUri
import app.chat.model.MessagesWithPaginationInfo
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The contract for keeping chat messages; implementers decide how messages are persisted and
 * exposed.
 */
interface ChatMessageStore {
    val conversationState: MutableStateFlow<MessagesWithPaginationInfo>

    suspend fun fetchLatestMessage(): Message2?

    suspend fun moveToNewestAsUploading(
        messageId: String,
    )

    suspend fun updateButtonMessage(
        messageId: String,
        button: Message2.ButtonMessage,
    )

    suspend fun updateTextMessage(
        messageId: String,
        textMessage: Message2.TextMessage,
    )

    suspend fun addMessage(message: Message2)

    suspend fun updateFileMessage(
        messageId: String,
        fileMessage: Message2.FileMessage,
    )

    /**
     * hasMorePages is passed through with the list, so implementations can store a batch
     * differently depending on whether more pages are expected.
     */
    suspend fun prependMessages(
        messages: List<Message2>,
        hasMorePages: Boolean,
    )

    suspend fun setErrorStatus(messageId: String)

    suspend fun changeDetailsVisibility(messageId: String)

    suspend fun findFileMessage(fileId: String): Message2.FileMessage?

    suspend fun findMessageById(
        messageId: String,
    ): Message2?

    suspend fun removeTypingOnIfNeeded()

    suspend fun addMissingMessages(
        messages: List<Message2>,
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
