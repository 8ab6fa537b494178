/*
 * Models every row a chat list can show as a closed set of immutable item types. Message rows are
 * Content subtypes sharing id, timestamp and author, and each adds its own status, group position,
 * details flag and payload. Loading and SectionHeader sit outside Content and carry no message
 * data. Because the hierarchy is sealed, a `when` over ChatItem or Content can be exhaustive, so a
 * new subtype must be handled by each such `when` that has no else branch.
 */
package app.chat.item

import ai.priledex.obfs.ui.AttachmentDownloadState
import app.chat.model.ButtonAction
import ai.priledex.obfs.ui.GroupPosition
import ai.priledex.obfs.ui.MediaKind
import ai.priledex.obfs.ui.MessageState
import app.chat.model.ContentUri

sealed class ChatItem {
    /**
     * Declared at the root, so code can read the key of any item, loading rows and headers
     * included, without checking its subtype.
     */
    abstract val key: String

    /**
     * Only id, timestamp and author live here; messageStatus, groupPosition and showDetails are
     * repeated in each subtype, so reading them needs a cast or a `when` on the concrete class.
     */
    sealed class Content : ChatItem() {
        // Common data used by all message types to show message details
        abstract val messageId: String
        /**
         * Available on every message subtype without a cast, unlike the per-subtype fields.
         */
        abstract val timestampMillis: Long
        /**
         * Non-null for every Content subtype, including the typing indicator and announcements.
         */
        abstract val author: User

        /**
         * messageStatus is nullable in this and every other subtype, so renderers must handle a
         * missing state.
         */
        data class Text(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val text: String,
        ) : Content()

        /**
         * Carries a caption and a buttonId but no list of ButtonAction, unlike the template
         * subtypes.
         */
        data class Button(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val caption: String,
            val buttonId: String,
        ) : Content()

        /**
         * showQuickButtons is kept apart from buttons, so a non-empty list can still be hidden.
         */
        data class QuickButtonsTemplate(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val message: String,
            val buttons: List<ChatItemQuickButton>,
            val showQuickButtons: Boolean,
        ) : Content()

        /**
         * Has no message text; media kind and ratio describe the body, and buttons hold the
         * actions shown with it.
         */
        data class MediaTemplate(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val buttons: List<ButtonAction>,
            val mediaType: Media,
            val mediaRatio: MediaRatio,
        ) : Content()

        /**
         * Same shape as QuickButtonsTemplate, but buttons are ButtonAction values and there is no
         * flag to hide them.
         */
        data class ActionButtonsTemplate(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val message: String,
            val buttons: List<ButtonAction>,
        ) : Content()

        /**
         * Has no top-level text; all content lives in the elements list, which may be empty.
         */
        data class CarouselTemplate(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val elements: List<ChatItemCarouselTemplateElement>,
        ) : Content()

        /**
         * fileName, fileUrl and contentUri are each nullable, so any of them may be absent; only
         * this file type carries an icon kind and a download state.
         */
        data class GenericFile(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val fileId: String,
            val fileName: String?,
            val fileUrl: String?,
            val contentUri: ContentUri?,
            val fileIconType: MediaKind,
            val fileDownloadStatus: AttachmentDownloadState,
        ) : Content()

        /**
         * Same file fields as GenericFile minus icon and download state, plus a ratio for sizing
         * the image.
         */
        data class ImageFile(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val fileId: String,
            val fileName: String?,
            val fileUrl: String?,
            val contentUri: ContentUri?,
            val mediaRatio: MediaRatio
        ) : Content()

        // Typing indicator
        data class TypingOn(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
        ) : Content()

        // System/agents notice
        data class Announcement(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val text: String,
        ) : Content()

        /**
         * Fields match ImageFile exactly; the separate type lets a `when` choose a video renderer.
         */
        data class VideoFile(
            override val key: String,
            override val messageId: String,
            override val timestampMillis: Long,
            override val author: User,
            val messageStatus: MessageState?,
            val groupPosition: GroupPosition,
            val showDetails: Boolean,
            val fileId: String,
            val fileName: String?,
            val fileUrl: String?,
            val contentUri: ContentUri?,
            val mediaRatio: MediaRatio,
        ) : Content()
    }

    // Loading indicator
    data class Loading(override val key: String) : ChatItem()

    // Header separating sections of messages
    data class SectionHeader(
        override val key: String,
        val timestampMillis: Long,
        val authorData: AuthorData,
        val showDateTime: Boolean
    ) : ChatItem() {
        /**
         * Sealed, so a header's author is either the single system author or a user author.
         */
        sealed class AuthorData {
            /**
             * A singleton with no fields; every system header shares this one instance.
             */
            object SystemAuthor : AuthorData()
            /**
             * A plain class, not a data class, so two instances with equal name and avatar are not
             * equal, and SectionHeader equality inherits that.
             */
            class UserAuthor(
                val name: String?,
                val avatar: String?,
            ) : AuthorData()
        }
    }
}
