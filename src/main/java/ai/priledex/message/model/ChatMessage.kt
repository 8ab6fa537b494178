/*
 * Models each kind of chat message as one immutable value. Six shared fields are declared once as
 * abstract properties and overridden in every subclass constructor, and each subclass adds the
 * fields specific to its kind. Code that lists or updates messages can read the shared fields
 * through ChatMessage without knowing the kind, and branches on the subclass only to reach its
 * content. isSentFromDraft is computed from two shared fields on each read rather than stored.
 */
package ai.priledex.message.model

import app.chat.model.ButtonAction
import app.chat.model.CarouselTemplateElement
import app.chat.model.ChatParticipant
import app.chat.model.ContentUri
import app.chat.model.Dimensions
import app.chat.model.QuickButton

/**
 * Sealed so every chat message kind is listed in this file and a when over ChatMessage can be
 * exhaustive; adding a subclass forces every such when to handle it. Each subclass is a data
 * class, so equality and copy cover all constructor fields, the shared ones included.
 */
sealed class ChatMessage {
    abstract val messageId: String
    /**
     * Nullable, unlike messageId; a null draftId always makes isSentFromDraft false.
     */
    abstract val draftId: String?
    abstract val author: ChatParticipant
    abstract val timestampMillis: Long
    /**
     * Every property is a val, so changing a message's status or showDetails means calling copy on
     * the concrete subclass, which yields a new instance unequal to the old one.
     */
    abstract val messageStatus: MessageStatus
    abstract val showDetails: Boolean

    /**
     * Has no backing field and is declared outside the data class constructors, so it is not part
     * of equals, hashCode or copy. It is recomputed from the current ids on each read. Example:
     * draftId "m1" with messageId "m1" gives true, and draftId "m1" with messageId "m2" gives
     * false.
     */
    val isSentFromDraft
        get() = draftId != null && draftId == messageId

    data class TextMessage(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val text: String
    ) : ChatMessage()

    data class ButtonMessage(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val caption: String,
        val buttonId: String
    ) : ChatMessage()

    /**
     * Holds its buttons as QuickButton values, while the video, image and persistent templates
     * hold ButtonAction values, so the two button lists are not interchangeable.
     */
    data class QuickButtonsTemplate(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val message: String,
        val buttons: List<QuickButton>
    ) : ChatMessage()

    data class VideoTemplate(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val url: String,
        val buttons: List<ButtonAction>
    ) : ChatMessage()

    data class ImageTemplate(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val url: String,
        val dimensions: Dimensions?,
        val buttons: List<ButtonAction>
    ) : ChatMessage()

    data class PersistentButtonsTemplate(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val message: String,
        val buttons: List<ButtonAction>
    ) : ChatMessage()

    /**
     * urlActionButton is typed as the UrlAction subtype, so the compiler only accepts that kind of
     * ButtonAction here, and readers need no cast.
     */
    data class UrlButtonTemplate(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val message: String,
        val urlActionButton: ButtonAction.UrlAction
    ) : ChatMessage()

    /**
     * Like UrlButtonTemplate, but its single button is narrowed to the CallAction subtype.
     */
    data class CallButtonTemplate(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val message: String,
        val callActionButton: ButtonAction.CallAction
    ) : ChatMessage()

    /**
     * ratio is a single value for the whole carousel, not one per element.
     */
    data class CarouselTemplate(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val elements: List<CarouselTemplateElement>,
        val ratio: ImageShape
    ) : ChatMessage()

    /**
     * Carries no content of its own, only the six shared fields.
     */
    data class TypingOn(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean
    ) : ChatMessage() {
        // Fills draftId with null and showDetails with false. Instances built this way therefore
        // always report isSentFromDraft as false.
        constructor(
            messageId: String,
            author: ChatParticipant,
            timestampMillis: Long,
            messageStatus: MessageStatus
        ) : this(messageId, null, author, timestampMillis, messageStatus, false)
    }

    data class Announcement(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val text: String,
        val visibility: Visibility
    ) : ChatMessage() {
        /**
         * A when over Visibility must cover both values to be exhaustive, so adding a value here
         * forces those branches to be updated.
         */
        enum class Visibility {
            PERSISTENT,
            TEMPORARY
        }
    }

    /**
     * fileId and fileType are required, while name, URL, dimensions and contentUri may each be
     * null. Readers must handle any combination of missing values. Because fileDownloadStatus is a
     * val, each download state change produces a new message through copy.
     */
    data class FileMessage(
        override val messageId: String,
        override val draftId: String?,
        override val author: ChatParticipant,
        override val timestampMillis: Long,
        override val messageStatus: MessageStatus,
        override val showDetails: Boolean,
        val fileName: String?,
        val fileId: String,
        val fileUrl: String?,
        val dimensions: Dimensions?,
        val fileType: FileFormat,
        val contentUri: ContentUri?,
        val fileDownloadStatus: DownloadState
    ) : ChatMessage()

    /**
     * Left empty here, presumably as a hook for extension functions on ChatMessage.Companion.
     */
    companion object
}
