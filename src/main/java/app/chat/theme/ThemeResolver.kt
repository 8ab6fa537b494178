/*
 * Merges optional caller-supplied chat colors and strings with defaults from the injected theme
 * and strings providers, producing complete ColorsConfiguration and StringsConfiguration objects
 * through the DefaultMapper interface. For each property, the caller's value is used when both the
 * input object and that property are non-null, and the provider's default is used otherwise, so a
 * null input gives an all-default configuration. Colors that the configuration holds as Background
 * are first converted from PriledexColor by the companion's toPaint extension, and the fallback
 * applies after that conversion. The resolver keeps no state beyond its two providers and builds a
 * new configuration on every call.
 */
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

/**
 * The providers are only stored here and are not read until a map method runs, so the defaults
 * come from whatever each provider returns at that moment, not at construction time.
 */
internal class ThemeResolver(
    private val defaultColorsConfigurationProvider: ThemeProvider,
    private val defaultStringsConfigurationProvider: StringsProvider
) : DefaultMapper {

    /**
     * A property set in the input wins even if the rest of the input is left null. For example, an
     * input with only separatorColor set gives that separator color plus every other color from
     * the provider's theme. A null input makes every safe call yield null, so the result copies
     * the default theme.
     */
    override fun mapColors(colors: PriledexColors?): ColorsConfiguration {
        // The theme is read once and reused for every fallback below, so all defaults in one
        // result come from the same theme object.
        val default = defaultColorsConfigurationProvider.theme

        // Arguments are positional, so their order must match the ColorsConfiguration constructor
        // exactly, and swapping two of the same type would compile but misplace a color. The four
        // PriledexColor fields (sent and incoming message backgrounds, the incoming file icon and
        // the send text button) pass through toPaint inside the safe-call chain, so a null stays
        // null and falls back to the default's Background. The three logo button colors that are
        // not the pressed variants skip the input and always take the default.
        return ColorsConfiguration(
            colors?.messageStatusSendingErrorColor
                ?: default.messageStatusSendingErrorColor,
            colors?.messageStatusDeliveredColor
                ?: default.messageStatusDeliveredColor,
            colors?.messageStatusReadColor
                ?: default.messageStatusReadColor,
            colors?.messageAuthorNameTextColor
                ?: default.messageAuthorNameTextColor,
            colors?.sectionDateTimeTextColor
                ?: default.sectionDateTimeTextColor,
            colors?.messageDateTimeTextColor
                ?: default.messageDateTimeTextColor,
            colors?.sentMessageBackgroundColor?.toPaint()
                ?: default.sentMessageBackgroundColor,
            colors?.sentMessageContentsColor
                ?: default.sentMessageContentsColor,
            colors?.sentMessageImageUploadLoadingColor
                ?: default.sentMessageImageUploadLoadingColor,
            colors?.sentMessageVideoUploadLoadingColor
                ?: default.sentMessageVideoUploadLoadingColor,
            colors?.sentMessageImagePlaceholderLoadingColor
                ?: default.sentMessageImagePlaceholderLoadingColor,
            colors?.sentMessageImagePlaceholderBackgroundColor
                ?: default.sentMessageImagePlaceholderBackgroundColor,
            colors?.sentMessageLinksColor
                ?: default.sentMessageLinksColor,
            colors?.incomingMessageBackgroundColor?.toPaint()
                ?: default.incomingMessageBackgroundColor,
            colors?.incomingMessagePrimaryTextColor
                ?: default.incomingMessagePrimaryTextColor,
            colors?.incomingMessageSecondaryTextColor
                ?: default.incomingMessageSecondaryTextColor,
            colors?.incomingMessageFileIconColor?.toPaint()
                ?: default.incomingMessageFileIconColor,
            colors?.incomingMessageFileDownloadSuccessIconColor
                ?: default.incomingMessageFileDownloadSuccessIconColor,
            colors?.incomingMessageDownloadFileIconColor
                ?: default.incomingMessageDownloadFileIconColor,
            colors?.incomingMessageDownloadFileLoadingColor
                ?: default.incomingMessageDownloadFileLoadingColor,
            colors?.incomingMessageImagePlaceholderLoadingColor
                ?: default.incomingMessageImagePlaceholderLoadingColor,
            colors?.incomingMessageImagePlaceholderBackgroundColor
                ?: default.incomingMessageImagePlaceholderBackgroundColor,
            colors?.incomingMessageLinksColor
                ?: default.incomingMessageLinksColor,
            colors?.backgroundColor
                ?: default.backgroundColor,
            colors?.newMessageTextColor
                ?: default.newMessageTextColor,
            colors?.newMessageHintTextColor
                ?: default.newMessageHintTextColor,
            colors?.sendAttachmentButtonColor
                ?: default.sendAttachmentButtonColor,
            colors?.sendTextButtonColor?.toPaint()
                ?: default.sendTextButtonColor,
            colors?.separatorColor
                ?: default.separatorColor,
            colors?.chatMessagesLoadingColor
                ?: default.chatMessagesLoadingColor,
            colors?.quickButtonBackgroundColor
                ?: default.quickButtonBackgroundColor,
            colors?.quickButtonBackgroundPressedColor
                ?: default.quickButtonBackgroundPressedColor,
            colors?.quickButtonTextColor
                ?: default.quickButtonTextColor,
            colors?.quickButtonPressedStrokeColor
                ?: default.quickButtonPressedStrokeColor,
            colors?.quickButtonStrokeColor
                ?: default.quickButtonStrokeColor,
            colors?.actionButtonBackgroundColor
                ?: default.actionButtonBackgroundColor,
            colors?.actionButtonBackgroundPressedColor
                ?: default.actionButtonBackgroundPressedColor,
            colors?.actionButtonTextColor
                ?: default.actionButtonTextColor,
            colors?.videoThumbnailPlaceholderColor
                ?: default.videoThumbnailPlaceholderColor,
            colors?.notificationErrorContentsColor
                ?: default.notificationErrorContentsColor,
            colors?.notificationErrorBackgroundColor
                ?: default.notificationErrorBackgroundColor,
            colors?.notificationSuccessContentsColor
                ?: default.notificationSuccessContentsColor,
            colors?.notificationSuccessBackgroundColor
                ?: default.notificationSuccessBackgroundColor,
            default.priledexLogoButtonPriledexColor,
            default.priledexLogoButtonWeRunOnColor,
            default.priledexLogoButtonBackgroundColor,
            colors?.priledexLogoButtonBackgroundPressedColor
                ?: default.priledexLogoButtonBackgroundPressedColor,
            colors?.priledexLogoButtonPressedStrokeColor
                ?: default.priledexLogoButtonPressedStrokeColor,
            colors?.playVideoButtonBackgroundColor
                ?: default.playVideoButtonBackgroundColor,
            colors?.playVideoButtonBackgroundPressedColor
                ?: default.playVideoButtonBackgroundPressedColor,
            colors?.playVideoButtonPlayIconColor
                ?: default.playVideoButtonPlayIconColor,
            colors?.typingAnimationTintColor
                ?: default.typingAnimationTintColor,
            colors?.announcementBackgroundColor
                ?: default.announcementBackgroundColor,
            colors?.announcementStrokeColor
                ?: default.announcementStrokeColor,
            colors?.announcementTextColor
                ?: default.announcementTextColor,
            colors?.announcementIconColor
                ?: default.announcementIconColor
        )
    }

    /**
     * Only null falls back to the default. Any non-null string replaces it, including a blank one,
     * because the elvis operator checks nothing but null. A null strings object gives the
     * provider's full default set.
     */
    override fun mapStrings(strings: PriledexStrings?): StringsConfiguration {
        // As with the colors, the default strings are fetched once per call and shared by every
        // fallback in this result.
        val default = defaultStringsConfigurationProvider.strings

        // These arguments are also positional, so their order must follow the StringsConfiguration
        // constructor. Unlike mapColors, every property here can be overridden by the input, and
        // none is fixed to its default.
        return StringsConfiguration(
            strings?.newMessageHint
                ?: default.newMessageHint,
            strings?.messageStatusDelivered
                ?: default.messageStatusDelivered,
            strings?.messageStatusRead
                ?: default.messageStatusRead,
            strings?.messageStatusSendingErrorMessage
                ?: default.messageStatusSendingErrorMessage,
            strings?.messageStatusSendingErrorTryAgain
                ?: default.messageStatusSendingErrorTryAgain,
            strings?.readAndWriteStoragePermissionAlertTitle
                ?: default.readAndWriteStoragePermissionAlertTitle,
            strings?.readAndWriteStoragePermissionAlertMessage
                ?: default.readAndWriteStoragePermissionAlertMessage,
            strings?.readAndWriteStoragePermissionAlertPositiveButton
                ?: default.readAndWriteStoragePermissionAlertPositiveButton,
            strings?.readAndWriteStoragePermissionAlertNegativeButton
                ?: default.readAndWriteStoragePermissionAlertNegativeButton,
            strings?.attachmentPlaceholderName
                ?: default.attachmentPlaceholderName,
            strings?.attachmentFileMaxSizeExceededErrorMessage
                ?: default.attachmentFileMaxSizeExceededErrorMessage,
            strings?.couldNotOpenFileErrorMessage
                ?: default.couldNotOpenFileErrorMessage,
            strings?.chatConnectionErrorMessage
                ?: default.chatConnectionErrorMessage,
            strings?.chatConnectionRestoredMessage
                ?: default.chatConnectionRestoredMessage,
            strings?.chatHistoryDownloadErrorMessage
                ?: default.chatHistoryDownloadErrorMessage,
            strings?.couldNotOpenWebBrowserErrorMessage
                ?: default.couldNotOpenWebBrowserErrorMessage,
            strings?.unexpectedErrorMessage
                ?: default.unexpectedErrorMessage,
            strings?.fileDownloadErrorMessage
                ?: default.fileDownloadErrorMessage
        )
    }

    /**
     * Holds the conversion used by mapColors, so the converter can be reached without a resolver
     * instance.
     */
    companion object {
        @JvmStatic
        fun PriledexColor.toPaint(): Background = when (this) {
            is PriledexColor.Gradient -> Background.Gradient(startColor, endColor)
            is PriledexColor.Solid -> Background.Solid(color)
        }
    }
}
