/*
 * Converts the Apollo GraphQL results for message events, message pages, sign-in, sign-up, sends
 * and widget config into the app's chat models. Each message result is unwrapped to its message
 * fragment and passed to mapMessage, which picks one ChatMessage subtype from the first non-null
 * payload field and fills the shared fields from the fragment and the session. Button captions are
 * state shared across calls: mapMessage writes the captions of template buttons into the
 * preference store and later reads them back by button id when a plain button message arrives. A
 * button message mapped before its template therefore gets an empty caption.
 */
package message.mapper

import ai.priledex.message.MessageFragment
import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.ImageShape
import ai.priledex.message.model.FileFormat
import ai.priledex.message.model.ChatMessage
import ai.priledex.obfs.notifications.MessagesQuery
import ai.priledex.obfs.notifications.NewMessageSubscription
import ai.priledex.obfs.notifications.SendButtonMutation
import ai.priledex.obfs.notifications.SendFileMutation
import ai.priledex.obfs.notifications.SendTextMutation
import ai.priledex.obfs.notifications.SignInMutation
import ai.priledex.obfs.notifications.SignUpMutation
import ai.priledex.obfs.notifications.WidgetConfigQuery
import ai.priledex.obfs.enums.LayoutOrientation
import ai.priledex.obfs.enums.DeviceStatus
import ai.priledex.obfs.enums.StorageType
import ai.priledex.obfs.enums.FileType
import ai.priledex.obfs.enums.MessageStatus
import app.cache.PreferenceStore
import app.chat.model.ButtonAction
import app.chat.model.CarouselTemplateElement
import app.chat.model.ChatParticipant
import app.chat.model.Credentials
import app.chat.model.Dimensions
import app.chat.model.PaginatedMessages
import app.chat.model.QuickButton
import app.chat.model.WidgetConfig
import app.remote.UserSession

/**
 * Uses the session only to decide the sender and the preference store only for button captions; it
 * holds no other state.
 */
class ResponseMapper(
    private val sessionDataRepository: UserSession,
    private val buttonCaptionLocalDataSource: PreferenceStore
) : ApolloObjectsMapper {

    /**
     * Returns null when the pushed message has a payload kind that mapMessage skips, such as audio
     * or location.
     */
    override fun mapMessageEvent(data: NewMessageSubscription.Data) =
        mapMessage(data.newMessage.fragments.message)

    /**
     * Edges are reversed before mapping, so the list comes out in the opposite order to the
     * server's, and captions cached from a template reach only the button messages after it in
     * that reversed order. Entries that map to null are dropped, so the page can be shorter than
     * the edge count. The next cursor becomes a Long through its string form, which throws
     * NumberFormatException if it is not numeric; a missing cursor gives null.
     */
    override fun mapMessagePage(data: MessagesQuery.Data) = PaginatedMessages(
        data.messages.edges
            .reversed()
            .mapNotNull { edge -> mapMessage(edge.node.fragments.message) },
        data.messages.next?.toString()?.toLong()
    )

    /**
     * Throws IllegalStateException when either the result or its token is null.
     */
    override fun mapToken(data: SignInMutation.SignInData) =
        data.signin.result?.token ?: error("token not present in SignInMutation.Data")

    /**
     * The author's userId is compared with the session's refreshToken; on a match the sender is
     * ChatParticipant.Unknown, otherwise an OtherUser built from the author's metadata, where a
     * missing metadata userId becomes an empty string.
     */
    fun mapSender(fragment: MessageFragment) =
        fragment.author.let { user ->
            if (user.userId == sessionDataRepository.refreshToken) {
                ChatParticipant.Unknown
            } else {
                ChatParticipant.OtherUser(
                    user.metadata.userId.orEmpty(),
                    user.metadata.firstName,
                    user.metadata.lastName,
                    user.metadata.profilePictureUrl
                )
            }
        }

    /**
     * Throws IllegalStateException if signup or its userId is null; after that check signup is
     * smart-cast to non-null, so the password is read without another null check.
     */
    override fun mapSignUpResult(data: SignUpMutation.Data): Credentials {
        val userId =
            data.signup?.userId ?: error("userId not present in SignUpMutation.Data")
        val password = data.signup.password

        return Credentials(userId, password)
    }

    /**
     * The cast throws if the sent message maps to another subtype or to null, for example when the
     * response carries a file payload instead of text.
     */
    override fun mapTextMessage(data: SendTextMutation.Data): ChatMessage.TextMessage {
        return mapMessage(data.sendText.fragments.message) as ChatMessage.TextMessage
    }

    /**
     * Throws the same way as mapTextMessage if the payload is not a file.
     */
    override fun mapFileMessage(data: SendFileMutation.Data): ChatMessage.FileMessage {
        return mapMessage(data.sendFile.fragments.message) as ChatMessage.FileMessage
    }

    /**
     * The caption comes from the caption store, so it is empty unless a template with this button
     * id was mapped earlier.
     */
    override fun mapButtonMessage(data: SendButtonMutation.Data): ChatMessage.ButtonMessage {
        return mapMessage(data.sendButton.fragments.message) as ChatMessage.ButtonMessage
    }

    /**
     * A missing config throws IllegalStateException. An unrecognised device status (UNKNOWN__) is
     * treated like ACTIVE, so the channel is out of order only for an explicit OUTOFORDER.
     */
    override fun mapWidgetConfig(data: WidgetConfigQuery.WidgetConfigData): WidgetConfig {
        val config = data.widgetConfig ?: error("widget config not present in WidgetConfigQuery.Data")
        return WidgetConfig(
            whitelabel = config.whitelabel,
            status = when (config.status) {
                DeviceStatus.OUTOFORDER -> ai.priledex.message.model.ChannelStatus.OUT_OF_ORDER
                DeviceStatus.ACTIVE -> ai.priledex.message.model.ChannelStatus.ACTIVE
                DeviceStatus.UNKNOWN__ -> ai.priledex.message.model.ChannelStatus.ACTIVE
            }
        )
    }

    /**
     * Returns null for audio, location and payloads with no recognised field. Mapping reads and
     * writes the caption store, so the order in which fragments are mapped changes the captions of
     * button messages.
     */
    fun mapMessage(fragment: MessageFragment): ChatMessage? {
        // Destructuring is positional: the names bind to the payload's componentN functions in
        // declaration order, so reordering the payload's fields or these names binds the wrong
        // values without any error. The two underscores skip the unused components.
        val (
            _, text, file, button, urlButtonTemplate, callButtonTemplate, quickButtonsTemplate, persistentButtonsTemplate, imageTemplate, carouselTemplate, typingOn, _, location, videoTemplate, audioTemplate, announcement
        ) = fragment.payload

        // Branch order sets priority when several payload fields are set: text wins over button,
        // button over quick buttons, and so on down to announcement. Every branch sets draftId to
        // null and showDetails to false, and parses fragment.time through its string form as
        // milliseconds, which throws if it is not a whole number.
        val message = when {
            text != null -> ChatMessage.TextMessage(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                text = text.value
            )
            // The caption is looked up under buttonId, written when a template holding a default
            // button with that id was mapped; if none was, the caption is an empty string.
            button != null -> ChatMessage.ButtonMessage(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                caption = buttonCaptionLocalDataSource.getValue(button.buttonId) ?: "",
                buttonId = button.buttonId
            )
            // These buttons are stored in the caption cache directly, after the when.
            quickButtonsTemplate != null -> ChatMessage.QuickButtonsTemplate(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                message = quickButtonsTemplate.message,
                buttons = quickButtonsTemplate.buttons.map {
                    QuickButton(
                        id = it.buttonId,
                        caption = it.caption
                    )
                }
            )
            // Dimensions stay null when the template has none; buttons with no recognised action
            // variant are dropped.
            imageTemplate != null -> ChatMessage.ImageTemplate(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                url = imageTemplate.url,
                dimensions = imageTemplate.dimensions?.let {
                    Dimensions(
                        it.width,
                        it.height
                    )
                },
                buttons = imageTemplate.buttons.mapNotNull { it.toButtonAction() }
            )
            videoTemplate != null -> ChatMessage.VideoTemplate(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                url = videoTemplate.url,
                buttons = videoTemplate.buttons.mapNotNull { it.toButtonAction() }
            )
            persistentButtonsTemplate != null -> ChatMessage.PersistentButtonsTemplate(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                message = persistentButtonsTemplate.message,
                buttons = persistentButtonsTemplate.buttons.mapNotNull { it.toButtonAction() }
            )
            // Only a single url action is built here, and it is not cached because url actions
            // have no button id.
            urlButtonTemplate != null -> ChatMessage.UrlButtonTemplate(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                message = urlButtonTemplate.message,
                urlActionButton = ButtonAction.UrlAction(
                    caption = urlButtonTemplate.caption,
                    url = urlButtonTemplate.url
                )
            )
            // Each element gets its own mapSender result from the same fragment, so every element
            // carries the message's author.
            carouselTemplate != null -> ChatMessage.CarouselTemplate(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                elements = carouselTemplate.elements.map {
                    CarouselTemplateElement(
                        title = it.title,
                        subtitle = it.subtitle,
                        imageUrl = it.imageUrl,
                        buttons = it.buttons.mapNotNull { button -> button.toButtonAction() },
                        author = mapSender(fragment)
                    )
                },
                ratio = when (carouselTemplate.ratio) {
                    LayoutOrientation.HORIZONTAL -> ImageShape.HORIZONTAL
                    LayoutOrientation.VERTICAL -> ImageShape.VERTICAL
                    LayoutOrientation.SQUARE -> ImageShape.SQUARE
                    // Ratios unknown to the client map to ImageShape.UNKNOWN rather than to one of
                    // the known shapes.
                    LayoutOrientation.UNKNOWN__ -> ImageShape.UNKNOWN
                }
            )
            callButtonTemplate != null -> ChatMessage.CallButtonTemplate(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                message = callButtonTemplate.message,
                callActionButton = ButtonAction.CallAction(
                    caption = callButtonTemplate.caption,
                    phoneNumber = callButtonTemplate.phoneNumber
                )
            )
            // fileName and contentUri are left null and the status is TO_DOWNLOAD, so a file from
            // the server starts with only its id and url.
            file != null -> ChatMessage.FileMessage(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                fileId = file.fileId, fileName = null, contentUri = null,
                fileUrl = file.url,
                fileType = when (file.fileType) {
                    // Any file type outside the seven listed, including UNKNOWN__, becomes
                    // FileFormat.UNKNOWN through the else branch.
                    FileType.JPEG -> FileFormat.JPEG
                    FileType.PNG -> FileFormat.PNG
                    FileType.GIF -> FileFormat.GIF
                    FileType.MP4 -> FileFormat.MP4
                    FileType.PDF -> FileFormat.PDF
                    FileType.MP3 -> FileFormat.MP3
                    FileType.AAC -> FileFormat.AAC
                    else -> FileFormat.UNKNOWN
                },
                dimensions = file.dimensions?.let {
                    Dimensions(
                        it.width,
                        it.height
                    )
                },
                fileDownloadStatus = DownloadState.TO_DOWNLOAD
            )
            // Typing indicators carry only the common fields.
            typingOn != null -> ChatMessage.TypingOn(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment)
            )
            announcement != null -> ChatMessage.Announcement(
                messageId = fragment.id, draftId = null, showDetails = false,
                author = mapSender(fragment),
                timestampMillis = fragment.time.toString().toLong(),
                messageStatus = mapReadStatus(fragment),
                text = announcement.text,
                visibility = when (announcement.visibility) {
                    StorageType.TEMPORARY -> ChatMessage.Announcement.Visibility.TEMPORARY
                    StorageType.PERSISTENT -> ChatMessage.Announcement.Visibility.PERSISTENT
                    // An unrecognised storage type is treated as persistent.
                    StorageType.UNKNOWN__ -> ChatMessage.Announcement.Visibility.PERSISTENT
                }
            )
            // Audio and location payloads are matched but produce no message, so callers receive
            // null and page mapping drops them.
            audioTemplate != null -> null
            location != null -> null
            else -> null
        }

        // Store the captions so that button messages can look up their text by button id.
        when (message) {
            is ChatMessage.QuickButtonsTemplate -> message.buttons.forEach {
                // Quick buttons are already QuickButton values with id and caption, so they are
                // stored directly rather than through cacheButtonCaptions.
                buttonCaptionLocalDataSource.putValue(it.id, it.caption)
            }
            is ChatMessage.VideoTemplate -> message.buttons.cacheButtonCaptions()
            is ChatMessage.ImageTemplate -> message.buttons.cacheButtonCaptions()
            is ChatMessage.PersistentButtonsTemplate -> message.buttons.cacheButtonCaptions()
            is ChatMessage.CarouselTemplate -> message.elements.flatMap { it.buttons }.cacheButtonCaptions()
            else -> {
            }
        }

        // The cache is filled before returning, so a button message mapped after this one can
        // already find these captions.
        return message
    }

    /**
     * Only DefaultAction entries are stored, since call and url actions carry no buttonId; an
     * empty list stores nothing.
     */
    fun List<ButtonAction>.cacheButtonCaptions() {
        filterIsInstance<ButtonAction.DefaultAction>().forEach {
            buttonCaptionLocalDataSource.putValue(it.buttonId, it.caption)
        }
    }

    /**
     * Button1 to Button4 are separate types with the same three variants, so each needs its own
     * converter. The checks run call, then default, then url, and the first non-null variant wins;
     * a button with none returns null, which the mapNotNull callers drop.
     */
    private fun MessageFragment.Button1.toButtonAction(): ButtonAction? {
        return when {
            asActionButtonCall != null -> ButtonAction.CallAction(
                caption = asActionButtonCall.caption,
                phoneNumber = asActionButtonCall.phoneNumber
            )
            asActionButtonDefault != null -> ButtonAction.DefaultAction(
                caption = asActionButtonDefault.caption,
                buttonId = asActionButtonDefault.buttonId
            )
            asActionButtonUrl != null -> ButtonAction.UrlAction(
                caption = asActionButtonUrl.caption,
                url = asActionButtonUrl.url
            )
            else -> null
        }
    }

    /**
     * Same mapping as for Button1, over this type's own variant fields.
     */
    private fun MessageFragment.Button2.toButtonAction(): ButtonAction? {
        return when {
            asActionButtonCall1 != null -> ButtonAction.CallAction(
                caption = asActionButtonCall1.caption,
                phoneNumber = asActionButtonCall1.phoneNumber
            )
            asActionButtonDefault1 != null -> ButtonAction.DefaultAction(
                caption = asActionButtonDefault1.caption,
                buttonId = asActionButtonDefault1.buttonId
            )
            asActionButtonUrl1 != null -> ButtonAction.UrlAction(
                caption = asActionButtonUrl1.caption,
                url = asActionButtonUrl1.url
            )
            else -> null
        }
    }

    /**
     * Same mapping as for Button1, over this type's own variant fields.
     */
    private fun MessageFragment.Button3.toButtonAction(): ButtonAction? {
        return when {
            asActionButtonCall2 != null -> ButtonAction.CallAction(
                caption = asActionButtonCall2.caption,
                phoneNumber = asActionButtonCall2.phoneNumber
            )
            asActionButtonDefault2 != null -> ButtonAction.DefaultAction(
                caption = asActionButtonDefault2.caption,
                buttonId = asActionButtonDefault2.buttonId
            )
            asActionButtonUrl2 != null -> ButtonAction.UrlAction(
                caption = asActionButtonUrl2.caption,
                url = asActionButtonUrl2.url
            )
            else -> null
        }
    }

    /**
     * Same mapping as for Button1, over this type's own variant fields.
     */
    private fun MessageFragment.Button4.toButtonAction(): ButtonAction? {
        return when {
            asActionButtonCall3 != null -> ButtonAction.CallAction(
                caption = asActionButtonCall3.caption,
                phoneNumber = asActionButtonCall3.phoneNumber
            )
            asActionButtonDefault3 != null -> ButtonAction.DefaultAction(
                caption = asActionButtonDefault3.caption,
                buttonId = asActionButtonDefault3.buttonId
            )
            asActionButtonUrl3 != null -> ButtonAction.UrlAction(
                caption = asActionButtonUrl3.caption,
                url = asActionButtonUrl3.url
            )
            else -> null
        }
    }

    /**
     * Kept in the companion so the status mapping can be called without a ResponseMapper instance.
     */
    companion object {

        /**
         * Only READ stays READ; SENT, DELIVERED and the unknown value all become DELIVERED, so a
         * message the server reports as only sent is shown as delivered. The when lists every
         * constant without an else, so a new status constant fails compilation here.
         */
        fun mapReadStatus(fragment: MessageFragment) =
            when (fragment.status) {
                MessageStatus.READ -> ai.priledex.message.model.MessageStatus.READ
                MessageStatus.SENT,
                MessageStatus.DELIVERED,
                MessageStatus.UNKNOWN__ -> ai.priledex.message.model.MessageStatus.DELIVERED
            }
    }
}
