/*
 * Builds outgoing chat messages in their draft state and returns changed copies of existing
 * messages. All three factories give a new message the draft id as both its message id and its
 * draft id, an Unknown author, the current clock time, UPLOADING status and hidden details.
 * withShowDetails and withStatus change one field by branching over each ChatMessage subtype and
 * calling that subtype's copy. Both throw IllegalStateException for TypingOn.
 */
package app.chat.messages

import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.FileFormat
import ai.priledex.message.model.ChatMessage
import ai.priledex.message.model.MessageStatus
import app.chat.model.ChatParticipant
import app.chat.model.ContentUri
import app.chat.model.Dimensions

/**
 * The same string fills messageId and draftId, so the returned message can be matched to its draft
 * by either field.
 */
internal fun ChatMessage.Companion.createTextMessage(draftMessageId: String, text: String): ChatMessage.TextMessage =
    ChatMessage.TextMessage(
        messageId = draftMessageId,
        draftId = draftMessageId,
        author = ChatParticipant.Unknown,
        timestampMillis = System.currentTimeMillis(),
        messageStatus = MessageStatus.UPLOADING,
        showDetails = false,
        text = text
    )

/**
 * buttonId and caption are the only fields that differ from a text draft; every other field is set
 * exactly as in createTextMessage.
 */
internal fun ChatMessage.Companion.createButtonMessage(draftMessageId: String, buttonId: String, caption: String):
        ChatMessage.ButtonMessage =
    ChatMessage.ButtonMessage(
        messageId = draftMessageId,
        draftId = draftMessageId,
        author = ChatParticipant.Unknown,
        timestampMillis = System.currentTimeMillis(),
        messageStatus = MessageStatus.UPLOADING,
        showDetails = false,
        caption = caption,
        buttonId = buttonId
    )

/**
 * fileId and the local contentUri are kept, and dimensions is passed through and may be null.
 * fileUrl starts as null and fileDownloadStatus as NONE.
 */
internal fun ChatMessage.Companion.createFileMessage(
    fileId: String,
    draftMessageId: String,
    fileName: String,
    dimensions: Dimensions?,
    contentUri: ContentUri,
    fileType: FileFormat
): ChatMessage.FileMessage =
    ChatMessage.FileMessage(
        messageId = draftMessageId,
        draftId = draftMessageId,
        author = ChatParticipant.Unknown,
        timestampMillis = System.currentTimeMillis(),
        messageStatus = MessageStatus.UPLOADING,
        showDetails = false,
        fileName = fileName,
        fileId = fileId,
        fileUrl = null,
        dimensions = dimensions,
        fileType = fileType,
        contentUri = contentUri,
        fileDownloadStatus = DownloadState.NONE
    )

/**
 * Returns a new message of the same subtype with only showDetails changed, and leaves the receiver
 * as it was. Callers must keep typing indicators out, because a TypingOn receiver throws.
 */
internal fun ChatMessage.withShowDetails(showDetails: Boolean): ChatMessage {
    // Each branch smart-casts this to its concrete type, so the copy called is the one generated
    // for that class.
    return when (this) {
        is ChatMessage.TextMessage -> copy(showDetails = showDetails)
        is ChatMessage.ButtonMessage -> copy(showDetails = showDetails)
        is ChatMessage.QuickButtonsTemplate -> copy(showDetails = showDetails)
        is ChatMessage.VideoTemplate -> copy(showDetails = showDetails)
        is ChatMessage.ImageTemplate -> copy(showDetails = showDetails)
        is ChatMessage.PersistentButtonsTemplate -> copy(showDetails = showDetails)
        is ChatMessage.CarouselTemplate -> copy(showDetails = showDetails)
        is ChatMessage.FileMessage -> copy(showDetails = showDetails)
        is ChatMessage.UrlButtonTemplate -> copy(showDetails = showDetails)
        is ChatMessage.CallButtonTemplate -> copy(showDetails = showDetails)
        is ChatMessage.Announcement -> copy(showDetails = showDetails)
        is ChatMessage.TypingOn -> throw IllegalStateException("could not change status of typingOn message")
    }
}

/**
 * Same branch set as withShowDetails. A new ChatMessage subtype makes this when non-exhaustive, so the
 * compiler forces a branch here. TypingOn always throws.
 */
internal fun ChatMessage.withStatus(status: MessageStatus): ChatMessage {
    // Only messageStatus changes, while the id, draftId, author and timestamp are kept. A draft
    // built above therefore keeps its draftId after it leaves UPLOADING.
    return when (this) {
        is ChatMessage.TextMessage -> copy(messageStatus = status)
        is ChatMessage.ButtonMessage -> copy(messageStatus = status)
        is ChatMessage.QuickButtonsTemplate ->
            copy(messageStatus = status)
        is ChatMessage.VideoTemplate -> copy(messageStatus = status)
        is ChatMessage.ImageTemplate -> copy(messageStatus = status)
        is ChatMessage.PersistentButtonsTemplate ->
            copy(messageStatus = status)
        is ChatMessage.CarouselTemplate -> copy(messageStatus = status)
        is ChatMessage.FileMessage -> copy(messageStatus = status)
        is ChatMessage.UrlButtonTemplate -> copy(messageStatus = status)
        is ChatMessage.CallButtonTemplate -> copy(messageStatus = status)
        is ChatMessage.Announcement -> copy(messageStatus = status)
        is ChatMessage.TypingOn -> throw IllegalStateException("could not change status of typingOn message")
    }
}
