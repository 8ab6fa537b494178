/*
 * Copies the store's messages, removes the one with the given id, passes that list and the message
 * set to UPLOADING to replaceWithNewest, then assigns the list back to the store.
 */
package ai.priledex.obfs.messages

import ai.priledex.PriledexLogger
import ai.priledex.message.model.ChatMessage
import ai.priledex.message.model.MessageStatus
import app.chat.messages.withStatus

/**
 * Moves the message to the newest position and sets [MessageStatus.UPLOADING]
 */
internal class MoveToNewestUploading(
    private val store: MessageStore,
    private val messageId: String,
) : suspend () -> Result<Unit> {

    override suspend operator fun invoke(): Result<Unit> = runCatching {
        val allMessages = store.messages.toMutableList()

        // first throws if the id is absent, so store.messages is never reassigned and the failure
        // is logged and returned as a Result.
        val (index, messageToMove) = allMessages.withIndex().first { (_, message) ->
            message.messageId == messageId
        }

        val newMessageModel = messageToMove.withStatus(MessageStatus.UPLOADING)

        allMessages.removeAt(index)

        store.replaceWithNewest(allMessages, newMessageModel)

        store.messages = allMessages
    }.onFailure {
        PriledexLogger.d("moveToNewestAndSetUploadingMessageStatus failed. messageId: $messageId")
    }
}
