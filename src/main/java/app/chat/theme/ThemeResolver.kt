package app.chat.theme

import ai.priledex.PriledexColor
import ai.priledex.PriledexColors
import ai.priledex.PriledexStrings
import app.background.Background
import app.chat.model.ColorsConfiguration
import app.chat.model.StringsConfiguration
import app.lifecycle.StringsProvider
import app.lifecycle.ThemeProvider
import app.mapper.DefaultMapper

internal class ThemeResolver(
    private val defaultColorsConfigurationProvider: ThemeProvider,
    private val defaultStringsConfigurationProvider: StringsProvider
) : DefaultMapper {

    /**
     * Each output field takes the caller's value when both the argument and that field are
     * non-null, and otherwise the provider's default, so a null argument yields the provider theme
     * unchanged. Only the three weRunOn tint, text colour and background fields ignore the
     * argument and always use the default; the pressed background and pressed stroke of that
     * button can still be overridden. Several inputs feed outputs under another name, such as
     * messageStatusSendingErrorColor into errorIconColor, messageDateTimeTextColor into
     * sentMessageDateTimeTextColor, separatorColor into newMessageSectionSeparatorColor and
     * typingAnimationTintColor into loaderTintColor, so renaming either side has to keep these
     * pairings.
     */
    override fun mapColors(colors: PriledexColors?): ColorsConfiguration {
        // The provider is read on every call rather than cached, so each mapping picks up whatever
        // theme the provider holds at that moment.
        val default = defaultColorsConfigurationProvider.theme

        // Four inputs, the sent and incoming message backgrounds, the incoming file icon and the
        // send text button, are converted with toPaint because their outputs are Background values
        // that can be a gradient; every other field is copied as it is.
        return ColorsConfiguration(
            errorIconColor = colors?.messageStatusSendingErrorColor
                ?: default.errorIconColor,
            messageStatusDeliveredColor = colors?.messageStatusDeliveredColor
                ?: default.messageStatusDeliveredColor,
            messageStatusReadColor = colors?.messageStatusReadColor
                ?: default.messageStatusReadColor,
            messageAuthorNameTextColor = colors?.messageAuthorNameTextColor
                ?: default.messageAuthorNameTextColor,
            sectionDateTimeTextColor = colors?.sectionDateTimeTextColor
                ?: default.sectionDateTimeTextColor,
            sentMessageDateTimeTextColor = colors?.messageDateTimeTextColor
                ?: default.sentMessageDateTimeTextColor,
            sentMessageBackgroundColor = colors?.sentMessageBackgroundColor?.toPaint()
                ?: default.sentMessageBackgroundColor,
            sentMessageContentsColor = colors?.sentMessageContentsColor
                ?: default.sentMessageContentsColor,
            sentMessageImageUploadLoadingColor = colors?.sentMessageImageUploadLoadingColor
                ?: default.sentMessageImageUploadLoadingColor,
            sentMessageVideoUploadLoadingColor = colors?.sentMessageVideoUploadLoadingColor
                ?: default.sentMessageVideoUploadLoadingColor,
            sentMessageImagePlaceholderLoadingColor = colors?.sentMessageImagePlaceholderLoadingColor
                ?: default.sentMessageImagePlaceholderLoadingColor,
            sentMessageImagePlaceholderBackgroundColor = colors?.sentMessageImagePlaceholderBackgroundColor
                ?: default.sentMessageImagePlaceholderBackgroundColor,
            sentMessageLinksColor = colors?.sentMessageLinksColor
                ?: default.sentMessageLinksColor,
            incomingMessageBackgroundColor = colors?.incomingMessageBackgroundColor?.toPaint()
                ?: default.incomingMessageBackgroundColor,
            incomingMessagePrimaryTextColor = colors?.incomingMessagePrimaryTextColor
                ?: default.incomingMessagePrimaryTextColor,
            incomingMessageSecondaryTextColor = colors?.incomingMessageSecondaryTextColor
                ?: default.incomingMessageSecondaryTextColor,
            incomingMessageFileIconColor = colors?.incomingMessageFileIconColor?.toPaint()
                ?: default.incomingMessageFileIconColor,
            incomingMessageFileDownloadSuccessIconColor = colors?.incomingMessageFileDownloadSuccessIconColor
                ?: default.incomingMessageFileDownloadSuccessIconColor,
            incomingMessageDownloadFileIconColor = colors?.incomingMessageDownloadFileIconColor
                ?: default.incomingMessageDownloadFileIconColor,
            incomingMessageDownloadFileLoadingColor = colors?.incomingMessageDownloadFileLoadingColor
                ?: default.incomingMessageDownloadFileLoadingColor,
            incomingMessageImagePlaceholderLoadingColor = colors?.incomingMessageImagePlaceholderLoadingColor
                ?: default.incomingMessageImagePlaceholderLoadingColor,
            incomingMessageImagePlaceholderBackgroundColor = colors?.incomingMessageImagePlaceholderBackgroundColor
                ?: default.incomingMessageImagePlaceholderBackgroundColor,
            incomingMessageLinksColor = colors?.incomingMessageLinksColor
                ?: default.incomingMessageLinksColor,
            backgroundColor = colors?.backgroundColor
                ?: default.backgroundColor,
            newMessageTextColor = colors?.newMessageTextColor
                ?: default.newMessageTextColor,
            newMessageHintTextColor = colors?.newMessageHintTextColor
                ?: default.newMessageHintTextColor,
            sendAttachmentButtonColor = colors?.sendAttachmentButtonColor
                ?: default.sendAttachmentButtonColor,
            sendMessageButtonTint = colors?.sendTextButtonColor?.toPaint()
                ?: default.sendMessageButtonTint,
            newMessageSectionSeparatorColor = colors?.separatorColor
                ?: default.newMessageSectionSeparatorColor,
            chatMessagesLoadingColor = colors?.chatMessagesLoadingColor
                ?: default.chatMessagesLoadingColor,
            quickButtonBackgroundColor = colors?.quickButtonBackgroundColor
                ?: default.quickButtonBackgroundColor,
            quickButtonBackgroundPressedColor = colors?.quickButtonBackgroundPressedColor
                ?: default.quickButtonBackgroundPressedColor,
            quickButtonTextColor = colors?.quickButtonTextColor
                ?: default.quickButtonTextColor,
            quickButtonPressedStrokeColor = colors?.quickButtonPressedStrokeColor
                ?: default.quickButtonPressedStrokeColor,
            quickButtonStrokeColor = colors?.quickButtonStrokeColor
                ?: default.quickButtonStrokeColor,
            actionButtonBackgroundColor = colors?.actionButtonBackgroundColor
                ?: default.actionButtonBackgroundColor,
            actionButtonBackgroundPressedColor = colors?.actionButtonBackgroundPressedColor
                ?: default.actionButtonBackgroundPressedColor,
            actionButtonTextColor = colors?.actionButtonTextColor
                ?: default.actionButtonTextColor,
            videoThumbnailIconTintColor = colors?.videoThumbnailPlaceholderColor
                ?: default.videoThumbnailIconTintColor,
            errorNotificationContentsColor = colors?.notificationErrorContentsColor
                ?: default.errorNotificationContentsColor,
            errorNotificationBackgroundColor = colors?.notificationErrorBackgroundColor
                ?: default.errorNotificationBackgroundColor,
            successNotificationContentsColor = colors?.notificationSuccessContentsColor
                ?: default.successNotificationContentsColor,
            successNotificationBackgroundColor = colors?.notificationSuccessBackgroundColor
                ?: default.successNotificationBackgroundColor,
            weRunOnButtonTint = default.weRunOnButtonTint,
            weRunOnButtonTextColor = default.weRunOnButtonTextColor,
            weRunOnButtonBackgroundColor = default.weRunOnButtonBackgroundColor,
            weRunOnButtonBackgroundPressedColor = colors?.priledexLogoButtonBackgroundPressedColor
                ?: default.weRunOnButtonBackgroundPressedColor,
            weRunOnButtonPressedStrokeColor = colors?.priledexLogoButtonPressedStrokeColor
                ?: default.weRunOnButtonPressedStrokeColor,
            playVideoButtonBackgroundColor = colors?.playVideoButtonBackgroundColor
                ?: default.playVideoButtonBackgroundColor,
            playVideoButtonBackgroundPressedColor = colors?.playVideoButtonBackgroundPressedColor
                ?: default.playVideoButtonBackgroundPressedColor,
            playVideoButtonIconColor = colors?.playVideoButtonPlayIconColor
                ?: default.playVideoButtonIconColor,
            loaderTintColor = colors?.typingAnimationTintColor
                ?: default.loaderTintColor,
            announcementBackgroundColor = colors?.announcementBackgroundColor
                ?: default.announcementBackgroundColor,
            announcementStrokeColor = colors?.announcementStrokeColor
                ?: default.announcementStrokeColor,
            announcementTextColor = colors?.announcementTextColor
                ?: default.announcementTextColor,
            announcementIconTint = colors?.announcementIconColor
                ?: default.announcementIconTint
        )
    }

    /**
     * Strings follow the same rule as colours: a null argument or a null field falls back to the
     * provider's default text, so an empty string passed in is kept and shown as empty rather than
     * replaced. Several names differ between the two sides, for example
     * readAndWriteStoragePermissionAlertTitle fills readAndWriteStoragePermissionText,
     * attachmentFileMaxSizeExceededErrorMessage fills fileSizeErrorText and
     * chatConnectionRestoredMessage fills connectionRestoredText.
     */
    override fun mapStrings(strings: PriledexStrings?): StringsConfiguration {
        // The defaults are fetched once per call, so every fallback within one result comes from
        // the same provider value.
        val default = defaultStringsConfigurationProvider.strings

        return StringsConfiguration(
            newMessageHintText = strings?.newMessageHint
                ?: default.newMessageHintText,
            messageDeliveredText = strings?.messageStatusDelivered
                ?: default.messageDeliveredText,
            messageReadText = strings?.messageStatusRead
                ?: default.messageReadText,
            errorMessageText = strings?.messageStatusSendingErrorMessage
                ?: default.errorMessageText,
            tryAgainText = strings?.messageStatusSendingErrorTryAgain
                ?: default.tryAgainText,
            readAndWriteStoragePermissionText = strings?.readAndWriteStoragePermissionAlertTitle
                ?: default.readAndWriteStoragePermissionText,
            readAndWriteStoragePermissionAlertMessage = strings?.readAndWriteStoragePermissionAlertMessage
                ?: default.readAndWriteStoragePermissionAlertMessage,
            readAndWriteStoragePermissionAlertPositiveButton = strings?.readAndWriteStoragePermissionAlertPositiveButton
                ?: default.readAndWriteStoragePermissionAlertPositiveButton,
            readAndWriteStoragePermissionAlertNegativeButton = strings?.readAndWriteStoragePermissionAlertNegativeButton
                ?: default.readAndWriteStoragePermissionAlertNegativeButton,
            attachmentPlaceholderName = strings?.attachmentPlaceholderName
                ?: default.attachmentPlaceholderName,
            fileSizeErrorText = strings?.attachmentFileMaxSizeExceededErrorMessage
                ?: default.fileSizeErrorText,
            couldNotOpenFileErrorMessage = strings?.couldNotOpenFileErrorMessage
                ?: default.couldNotOpenFileErrorMessage,
            chatConnectionErrorMessage = strings?.chatConnectionErrorMessage
                ?: default.chatConnectionErrorMessage,
            connectionRestoredText = strings?.chatConnectionRestoredMessage
                ?: default.connectionRestoredText,
            chatHistoryDownloadErrorMessage = strings?.chatHistoryDownloadErrorMessage
                ?: default.chatHistoryDownloadErrorMessage,
            couldNotOpenWebBrowserErrorMessage = strings?.couldNotOpenWebBrowserErrorMessage
                ?: default.couldNotOpenWebBrowserErrorMessage,
            unexpectedErrorMessage = strings?.unexpectedErrorMessage
                ?: default.unexpectedErrorMessage,
            fileDownloadErrorMessage = strings?.fileDownloadErrorMessage
                ?: default.fileDownloadErrorMessage
        )
    }

    /**
     * The conversion sits in the companion object so it can be used as an extension without an
     * instance.
     */
    companion object {
        /**
         * JvmStatic makes the conversion callable from Java as a static method on ThemeResolver.
         */
        @JvmStatic
        fun PriledexColor.toPaint(): Background = when (this) {
            is PriledexColor.Gradient -> Background.Gradient(startColor, endColor)
            is PriledexColor.Solid -> Background.Solid(color)
        }
    }
}
