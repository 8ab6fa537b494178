package app.chat.messages

import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.FileFormat
import ai.priledex.message.model.Message2
import ai.priledex.message.model.MessageStatus
import app.chat.model.ChatParticipant
import app.chat.model.ContentUri
import app.chat.model.Dimensions2

/**
 * Draft messages reuse the draft id as their id, so the local copy can be matched to the server
 * copy. Author is Unknown, which this program treats as the local user, and the status starts as
 * UPLOADING until the send settles.
 */
internal fun Message2.Companion.createTextMessage(draftMessageId: String, text: String): Message2.TextMessage =
    Message2.TextMessage(
        messageId = draftMessageId,
        draftId = draftMessageId,
        author = ChatParticipant.Unknown,
        timestampMillis = System.currentTimeMillis(),
        messageStatus = MessageStatus.UPLOADING,
        showDetails = false,
        text = text
    )

/**
 * Button replies follow the same draft rules as text: id equals draftMessageId, author Unknown,
 * status UPLOADING.
 */
internal fun Message2.Companion.createButtonMessage(draftMessageId: String, buttonId: String, caption: String):
        Message2.ButtonMessage =
    Message2.ButtonMessage(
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
 * fileUrl stays null and downloadState NONE because the file is still local; contentUri points at
 * the on-device source. dimensions may be null for media without a size.
 */
internal fun Message2.Companion.createFileMessage(
    fileId: String,
    draftMessageId: String,
    fileName: String,
    dimensions: Dimensions2?,
    contentUri: ContentUri,
    fileType: FileFormat
): Message2.FileMessage =
    Message2.FileMessage(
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
 * Returns a copy; the receiver is never changed. TypingOn has no showDetails field, so it throws
 * IllegalStateException instead of being skipped.
 */
internal fun Message2.withShowDetails(showDetails: Boolean): Message2 {
    return when (this) {
        is Message2.TextMessage -> copy(showDetails = showDetails)
        is Message2.ButtonMessage -> copy(showDetails = showDetails)
        is Message2.QuickButtonsTemplate -> copy(showDetails = showDetails)
        is Message2.VideoTemplate -> copy(showDetails = showDetails)
        is Message2.ImageTemplate -> copy(showDetails = showDetails)
        is Message2.PersistentButtonsTemplate -> copy(showDetails = showDetails)
        is Message2.CarouselTemplate -> copy(showDetails = showDetails)
        is Message2.FileMessage -> copy(showDetails = showDetails)
        is Message2.UrlButtonTemplate -> copy(showDetails = showDetails)
        is Message2.CallButtonTemplate -> copy(showDetails = showDetails)
        is Message2.Announcement -> copy(showDetails = showDetails)
        is Message2.TypingOn -> throw IllegalStateException("could not change status of typingOn message")
    }
}

/**
 * Same branch set as withShowDetails. A new Message2 subtype makes this when non-exhaustive, so the
 * compiler forces a branch here. TypingOn always throws.
 */
internal fun Message2.withStatus(status: MessageStatus): Message2 {
    return when (this) {
        is Message2.TextMessage -> copy(messageStatus = status)
        is Message2.ButtonMessage -> copy(messageStatus = status)
        is Message2.QuickButtonsTemplate ->
            copy(messageStatus = status)
        is Message2.VideoTemplate -> copy(messageStatus = status)
        is Message2.ImageTemplate -> copy(messageStatus = status)
        is Message2.PersistentButtonsTemplate ->
            copy(messageStatus = status)
        is Message2.CarouselTemplate -> copy(messageStatus = status)
        is Message2.FileMessage -> copy(messageStatus = status)
        is Message2.UrlButtonTemplate -> copy(messageStatus = status)
        is Message2.CallButtonTemplate -> copy(messageStatus = status)
        is Message2.Announcement -> copy(messageStatus = status)
        is Message2.TypingOn -> throw IllegalStateException("could not change status of typingOn message")
    }
}
