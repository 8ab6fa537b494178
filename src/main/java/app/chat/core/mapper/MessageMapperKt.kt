/*
 * Converts domain chat messages into the UI's ChatItem.Content models, and chat error types into
 * notification-bar styles. toChatItem first works out one optional delivery state from the author
 * and status. It then switches on the message subtype, passing the same common fields to every
 * item and adding that subtype's own data. Button lists go through toButtonItems and toButtonItem,
 * authors through toUser, and keys through itemKey. The caller supplies the group position and the
 * two display flags, so one message can map to different items depending on those arguments. None
 * of the functions keep state between calls.
 */
package app.chat.core.mapper

import ai.priledex.message.model.ChatErrorType
import ai.priledex.message.model.DownloadState
import ai.priledex.message.model.FileFormat
import ai.priledex.message.model.ImageShape
import ai.priledex.message.model.ChatMessage
import ai.priledex.message.model.MessageStatus
import ai.priledex.obfs.ui.AttachmentDownloadState
import ai.priledex.obfs.ui.GroupPosition
import ai.priledex.obfs.ui.ImageLayout
import ai.priledex.obfs.ui.MediaKind
import ai.priledex.obfs.ui.MessageState
import ai.priledex.ui.view.NotificationBar
import app.chat.item.ChatItem
import app.chat.item.ChatItemCarouselTemplateElement
import app.chat.item.ChatItemQuickButton
import app.chat.item.Media
import app.chat.item.MediaRatio
import app.chat.item.User
import app.chat.model.ButtonAction
import app.chat.model.ChatParticipant

internal fun ChatMessage.toChatItem(
    showQuickButtons: Boolean,
    showReadReceipts: Boolean,
    groupPosition: GroupPosition
): ChatItem.Content {
    // A delivery state is only shown for messages written by ChatParticipant.Unknown
    val itemMessageState: MessageState? = when {
        // The author test comes first, so a message from any other participant gets null even when
        // its status is ERROR or UPLOADING.
        author != ChatParticipant.Unknown -> null
        // UPLOADING and ERROR are shown whether or not showReadReceipts is set. For example, an
        // Unknown-authored message in ERROR still gets MessageState.ERROR when read receipts are
        // off.
        messageStatus == MessageStatus.UPLOADING -> MessageState.UPLOADING
        messageStatus == MessageStatus.ERROR -> MessageState.ERROR
        // DELIVERED and READ are only surfaced when showReadReceipts is true. For example, an
        // Unknown-authored DELIVERED message with showReadReceipts false falls to the else branch
        // and gets null. Any status not listed here also gets null.
        showReadReceipts
                && messageStatus == MessageStatus.DELIVERED ->
            MessageState.DELIVERED

        showReadReceipts
                && messageStatus == MessageStatus.READ ->
            MessageState.READ

        else -> null
    }

    // Binding this to a local val lets each branch smart-cast to the subtype, and with(message)
    // makes that subtype's properties available without a prefix. The when is the return value and
    // has no else branch, so the compiler requires every ChatMessage subtype to be handled here;
    // adding a subtype will not compile until it gets a branch.
    return when (val message = this) {
        is ChatMessage.TextMessage ->
            with(message) {
                // Every branch passes the same common fields. These are the key from itemKey (the
                // draft id while one exists), the message id, timestamp, author converted by
                // toUser, the state computed above, the caller's group position and showDetails.
                // Only the trailing fields differ per item type.
                ChatItem.Content.Text(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    text = text
                )
            }

        is ChatMessage.Announcement ->
            with(message) {
                // Announcements carry the same data as text messages and differ only in the item
                // type produced.
                ChatItem.Content.Announcement(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    text = text
                )
            }

        is ChatMessage.ButtonMessage ->
            with(message) {
                // The button's caption and id are copied as they are; no ButtonAction conversion
                // is involved for this type.
                ChatItem.Content.Button(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    caption = caption,
                    buttonId = buttonId
                )
            }

        is ChatMessage.ImageTemplate ->
            with(message) {
                // Image and video templates both become MediaTemplate and differ only in the media
                // wrapper and the ratio rule. Their buttons are rebuilt through toButtonItems,
                // keeping order.
                ChatItem.Content.MediaTemplate(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    buttons = buttons.toButtonItems(),
                    mediaType = Media.ImageMedia(url),
                    mediaRatio = dimensions.let {
                        // Unlike image files, an image template only distinguishes square from not
                        // square. A null or non-square dimensions value gives MediaRatio.Auto, and width
                        // equal to height gives MediaRatio.Original.
                        if (it == null || it.width != it.height) MediaRatio.Auto.INSTANCE else MediaRatio.Original.INSTANCE
                    }
                )
            }

        is ChatMessage.VideoTemplate ->
            with(message) {
                // Video templates always use MediaRatio.Auto; no dimensions are consulted.
                ChatItem.Content.MediaTemplate(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    buttons = buttons.toButtonItems(),
                    mediaType = Media.VideoMedia(url),
                    mediaRatio = MediaRatio.Auto.INSTANCE
                )
            }

        is ChatMessage.QuickButtonsTemplate ->
            with(message) {
                // Inside with(message), a bare message would resolve to the local val from the
                // outer when, because locals win over receiver members. this.message is therefore
                // needed to read the subtype's own text property. showQuickButtons is the caller's
                // flag, passed through unchanged.
                ChatItem.Content.QuickButtonsTemplate(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    message = this.message,
                    buttons = buttons.map {
                        // Each quick button keeps only its id and caption, in the original order;
                        // an empty list gives an empty button row.
                        ChatItemQuickButton(
                            id = it.id,
                            caption = it.caption
                        )
                    },
                    showQuickButtons = showQuickButtons
                )
            }

        is ChatMessage.PersistentButtonsTemplate ->
            with(message) {
                // Persistent, URL and call templates all produce ActionButtonsTemplate. This
                // branch passes its whole button list, while the next two wrap their single button
                // in a one-element list.
                ChatItem.Content.ActionButtonsTemplate(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    message = this.message,
                    buttons = buttons.toButtonItems()
                )
            }

        is ChatMessage.UrlButtonTemplate ->
            with(message) {
                // The single URL button is rebuilt by toButtonItem and wrapped with listOf, so the
                // item always holds exactly one button.
                ChatItem.Content.ActionButtonsTemplate(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    message = this.message,
                    buttons = listOf(urlActionButton.toButtonItem())
                )
            }

        is ChatMessage.CallButtonTemplate ->
            with(message) {
                // As for the URL template, the call button becomes the only entry of the button
                // list.
                ChatItem.Content.ActionButtonsTemplate(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    message = this.message,
                    buttons = listOf(callActionButton.toButtonItem())
                )
            }

        is ChatMessage.CarouselTemplate ->
            with(message) {
                // Local helper for the carousel's shared image shape. Only SQUARE maps to
                // MediaRatio.Original; vertical, horizontal and unknown shapes all use
                // MediaRatio.Auto.
                fun ImageShape.asItemRatio(): MediaRatio = when (this) {
                    ImageShape.VERTICAL,
                    ImageShape.HORIZONTAL -> MediaRatio.Auto.INSTANCE
                    ImageShape.SQUARE -> MediaRatio.Original.INSTANCE
                    ImageShape.UNKNOWN -> MediaRatio.Auto.INSTANCE
                }

                // An empty elements list gives an empty carousel, because mapIndexed never runs
                // the layout logic.
                ChatItem.Content.CarouselTemplate(
                    key = itemKey(),
                    messageId = messageId,
                    timestampMillis = timestampMillis,
                    author = message.author.toUser(),
                    messageStatus = itemMessageState,
                    groupPosition = groupPosition,
                    showDetails = showDetails,
                    elements = this.elements.mapIndexed { index, element ->

                        // The first card (or the only one) also takes the message's place in its group
                        val containerType = when {
                            // The single-card check has to come before the index == 0 check.
                            // Otherwise a lone card would take a VERTICAL_FIRST layout. For
                            // example, one card in a FIRST group gets
                            // HORIZONTAL_FIRST_VERTICAL_ONLY_ONE.
                            this.elements.size == 1 -> when (groupPosition) {
                                GroupPosition.ONLY_ONE -> ImageLayout.HORIZONTAL_ONLY_ONE_VERTICAL_ONLY_ONE
                                GroupPosition.FIRST -> ImageLayout.HORIZONTAL_FIRST_VERTICAL_ONLY_ONE
                                GroupPosition.MIDDLE -> ImageLayout.HORIZONTAL_MIDDLE_VERTICAL_ONLY_ONE
                                GroupPosition.LAST -> ImageLayout.HORIZONTAL_LAST_VERTICAL_ONLY_ONE
                            }

                            // The first of several cards combines the group position with
                            // VERTICAL_FIRST. For example, in a MIDDLE group it gets
                            // HORIZONTAL_MIDDLE_VERTICAL_FIRST.
                            index == 0 -> when (groupPosition) {
                                GroupPosition.ONLY_ONE -> ImageLayout.HORIZONTAL_ONLY_ONE_VERTICAL_FIRST
                                GroupPosition.FIRST -> ImageLayout.HORIZONTAL_FIRST_VERTICAL_FIRST
                                GroupPosition.MIDDLE -> ImageLayout.HORIZONTAL_MIDDLE_VERTICAL_FIRST
                                GroupPosition.LAST -> ImageLayout.HORIZONTAL_LAST_VERTICAL_FIRST
                            }

                            // Later cards ignore the group position. With three cards, indices 1
                            // and 2 get MIDDLE and LAST; with two cards, index 1 gets LAST
                            // directly.
                            index == this.elements.lastIndex -> ImageLayout.LAST
                            else -> ImageLayout.MIDDLE
                        }

                        // Every card gets the same media ratio, taken from the carousel-wide
                        // ratio. Its author comes from the element's own author, not the
                        // message's.
                        ChatItemCarouselTemplateElement(
                            title = element.title,
                            subtitle = element.subtitle,
                            imageUrl = element.imageUrl,
                            buttons = element.buttons.toButtonItems(),
                            mediaRatio = this.ratio.asItemRatio(),
                            carouselElementGroupPosition = containerType,
                            author = element.author.toUser()
                        )
                    }
                )
            }

        is ChatMessage.FileMessage ->
            with(message) {
                // The image, GIF and video types return before the else branch, so the IMAGE, GIF
                // and VIDEO cases in the inner MediaKind mapping are never reached from here;
                // they are kept so that the inner when stays exhaustive.
                when (fileType) {
                    // GIF is handled as an image file here, alongside JPEG and PNG, so it gets the
                    // same dimension-based ratio.
                    FileFormat.JPEG,
                    FileFormat.PNG,
                    FileFormat.GIF -> ChatItem.Content.ImageFile(
                        key = itemKey(),
                        messageId = messageId,
                        timestampMillis = timestampMillis,
                        author = message.author.toUser(),
                        messageStatus = itemMessageState,
                        groupPosition = groupPosition,
                        showDetails = showDetails,
                        fileId = fileId,
                        fileName = fileName,
                        fileUrl = fileUrl,
                        contentUri = contentUri,
                        mediaRatio = when (null == dimensions) {
                            // The when subject is a Boolean, so the compiler cannot smart-cast
                            // dimensions to non-null in the false branch. The reads below
                            // therefore use !!, and this true branch has already taken the null
                            // case.
                            true -> MediaRatio.Auto.INSTANCE
                            // A square image keeps its own size, a non-square one is given its
                            // exact width and height, and missing dimensions fall back to
                            // MediaRatio.Auto. For example, 800 by 600 gives MediaRatio.Custom(800, 600),
                            // while 500 by 500 gives MediaRatio.Original.
                            false -> when (dimensions!!.width == dimensions!!.height) {
                                true -> MediaRatio.Original.INSTANCE
                                false -> MediaRatio.Custom(
                                    dimensions!!.width,
                                    dimensions!!.height
                                )
                            }
                        }
                    )

                    // MP4 files always use MediaRatio.Auto, whatever their dimensions.
                    FileFormat.MP4 -> ChatItem.Content.VideoFile(
                        key = itemKey(),
                        messageId = messageId,
                        timestampMillis = timestampMillis,
                        author = message.author.toUser(),
                        messageStatus = itemMessageState,
                        groupPosition = groupPosition,
                        showDetails = showDetails,
                        fileId = fileId,
                        fileName = fileName,
                        fileUrl = fileUrl,
                        contentUri = contentUri,
                        mediaRatio = MediaRatio.Auto.INSTANCE
                    )

                    else -> {
                        // PDF, MP3, AAC and UNKNOWN file types reach this branch, so only those
                        // cases of the icon mapping below are used from here. This is also the
                        // only file item that carries a download status.
                        ChatItem.Content.GenericFile(
                            key = itemKey(),
                            messageId = messageId,
                            timestampMillis = timestampMillis,
                            author = message.author.toUser(),
                            messageStatus = itemMessageState,
                            groupPosition = groupPosition,
                            showDetails = showDetails,
                            fileId = fileId,
                            fileName = fileName,
                            fileUrl = message.fileUrl,
                            contentUri = contentUri,
                            fileIconType = when (fileType) {
                                // Because the outer when has no else for FileFormat here, every
                                // format must appear, including those the outer branches already
                                // handled.
                                FileFormat.JPEG,
                                FileFormat.PNG -> MediaKind.IMAGE

                                FileFormat.GIF -> MediaKind.GIF
                                FileFormat.MP4 -> MediaKind.VIDEO
                                FileFormat.PDF -> MediaKind.PDF
                                FileFormat.MP3,
                                FileFormat.AAC -> MediaKind.AUDIO

                                // Files of other types have no dedicated media kind and are shown
                                // as UNKNOWN.
                                FileFormat.UNKNOWN -> MediaKind.UNKNOWN
                            },
                            fileDownloadStatus = when (fileDownloadStatus) {
                                // Each domain download state maps to the UI state of the same
                                // name, one to one.
                                DownloadState.TO_DOWNLOAD -> AttachmentDownloadState.TO_DOWNLOAD
                                DownloadState.DOWNLOADING -> AttachmentDownloadState.DOWNLOADING
                                DownloadState.DOWNLOAD_COMPLETED -> AttachmentDownloadState.DOWNLOAD_COMPLETED
                                // A file with no download state is shown with no download state.
                                DownloadState.NONE -> AttachmentDownloadState.NONE
                            },
                        )
                    }
                }
            }

        is ChatMessage.TypingOn -> with(message) {
            // The typing indicator carries only the common fields and has no content of its own.
            ChatItem.Content.TypingOn(
                key = itemKey(),
                messageId = messageId,
                timestampMillis = timestampMillis,
                author = message.author.toUser(),
                messageStatus = itemMessageState,
                groupPosition = groupPosition,
                showDetails = showDetails,
            )
        }
    }
}

/**
 * Builds a new instance of the same ButtonAction subtype with the same field values. Default
 * actions keep caption and buttonId, call actions caption and phone number, and URL actions
 * caption and url. The when is exhaustive with no else, so a new ButtonAction subtype needs a
 * branch here.
 */
private fun ButtonAction.toButtonItem(): ButtonAction = when (this) {

    is ButtonAction.DefaultAction -> ButtonAction.DefaultAction(
        caption = caption,
        buttonId = buttonId
    )

    is ButtonAction.CallAction -> ButtonAction.CallAction(
        caption = caption,
        phoneNumber = phoneNumber
    )

    is ButtonAction.UrlAction -> ButtonAction.UrlAction(
        caption = caption,
        url = url,
    )
}

/**
 * Other users are converted field by field into User.OtherUser. ChatParticipant.Unknown becomes
 * the single User.UnknownUser, the same author value that the state logic in toChatItem tests for.
 */
private fun ChatParticipant.toUser(): User =
    when (this) {
        is ChatParticipant.OtherUser -> User.OtherUser(
            id = id,
            firstName = firstName,
            lastName = lastName,
            imageUrl = imageUrl
        )

        ChatParticipant.Unknown -> User.UnknownUser
    }


/**
 * Maps each chat error type to exactly one notification. The restored and connection-error cases
 * have dedicated notifications, while the five remaining error types each map to a distinct
 * numbered error notification. There is no else branch, so a new error type will not compile until
 * it is mapped.
 */
internal fun ChatErrorType.toNotificationStyle(): NotificationBar.Notification =
    when (this) {
        ChatErrorType.CHAT_CONNECTION_RESTORED -> NotificationBar.Notification.ConnectionRestoredNotification
        ChatErrorType.CHAT_CONNECTION_ERROR -> NotificationBar.Notification.ConnectionErrorNotification
        ChatErrorType.CHAT_HISTORY_DOWNLOAD_ERROR -> NotificationBar.Notification.ErrorNotificationOne
        ChatErrorType.COULD_NOT_OPEN_FILE_ERROR -> NotificationBar.Notification.ErrorNotificationTwo
        ChatErrorType.COULD_NOT_OPEN_WEB_BROWSER_ERROR -> NotificationBar.Notification.ErrorNotificationThree
        ChatErrorType.UNEXPECTED_ERROR -> NotificationBar.Notification.ErrorNotificationFour
        ChatErrorType.FILE_DOWNLOAD_ERROR -> NotificationBar.Notification.ErrorNotificationFive
    }

/**
 * Converts each button in order through toButtonItem. The result has the same size as the input,
 * and an empty list gives an empty list.
 */
private fun List<ButtonAction>.toButtonItems(): List<ButtonAction> =
    this.map { it.toButtonItem() }

// Item key: the draft id while there is one, otherwise the message id
internal fun ChatMessage.itemKey(): String = draftId ?: messageId
