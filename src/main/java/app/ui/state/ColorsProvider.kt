/*
 * Maps UI roles to colors in the current ColorsConfiguration, read through the use case's
 * repository on every call, with nothing cached here. Getters return a raw Int, wrap one in
 * Background.Solid, or hand back a stored Background. Author getters choose a sent-side field for
 * User.UnknownUser and an incoming-side field for anyone else, and notification getters choose by
 * notification type.
 */
package app.ui.state

import ai.priledex.ui.view.NotificationBar
import app.background.Background
import app.chat.item.User
import app.chat.model.ColorsConfiguration
import app.usecase.ColorsConfigHolderUseCase

class ColorsProvider(private val getColorsConfigurationUseCase: ColorsConfigHolderUseCase) {

    /**
     * Wraps the same field that getPrimaryTextColor returns raw, so changing that theme field
     * changes both.
     */
    internal fun getPrimaryColor(): Background.Solid {
        return Background.Solid(getTheme().messageStatusDeliveredColor)
    }

    /**
     * Reads the same field as getAccentColorValue and getToolbarSubtitleColor.
     */
    internal fun getAccentColor(): Background.Solid {
        return Background.Solid(getTheme().priledexLogoButtonWeRunOnColor)
    }

    /**
     * Solid form of the field that getSecondaryTextColorValue returns raw.
     */
    internal fun getSecondaryTextColor(): Background.Solid {
        return Background.Solid(getTheme().playVideoButtonPlayIconColor)
    }

    internal fun getHighlightColor(): Background.Solid {
        return Background.Solid(getTheme().priledexLogoButtonBackgroundColor)
    }

    internal fun getSurfaceColor(): Background.Solid {
        return Background.Solid(getTheme().messageStatusReadColor)
    }

    /**
     * Shares its field with getSendButtonColor.
     */
    internal fun getErrorColor(): Background.Solid {
        return Background.Solid(getTheme().sendAttachmentButtonColor)
    }

    internal fun getBackgroundColor(): Background.Solid {
        return Background.Solid(getTheme().messageStatusSendingErrorColor)
    }

    internal fun getOverlayColor(): Int {
        return getTheme().chatMessagesLoadingColor
    }

    internal fun getDividerColor(): Int {
        return getTheme().actionButtonTextColor
    }

    internal fun getPrimaryTextColor(): Int {
        return getTheme().messageStatusDeliveredColor
    }

    /**
     * Shares newMessageHintTextColor with getInputHintColor.
     */
    internal fun getFooterColor(): Int {
        return getTheme().newMessageHintTextColor
    }

    internal fun getStrokeColor(): Int {
        return getTheme().incomingMessageSecondaryTextColor
    }

    /**
     * Shares backgroundColor with getInputBackgroundColor.
     */
    internal fun getHeaderColor(): Int {
        return getTheme().backgroundColor
    }

    internal fun getAccentColorValue(): Int {
        return getTheme().priledexLogoButtonWeRunOnColor
    }

    internal fun getSecondaryTextColorValue(): Int {
        return getTheme().playVideoButtonPlayIconColor
    }

    internal fun getToolbarTitleColor(): Int {
        return getTheme().priledexLogoButtonPriledexColor
    }

    internal fun getToolbarSubtitleColor(): Int {
        return getTheme().priledexLogoButtonWeRunOnColor
    }

    internal fun getInputTextColor(): Int {
        return getTheme().newMessageTextColor
    }

    internal fun getInputHintColor(): Int {
        return getTheme().newMessageHintTextColor
    }

    internal fun getInputBackgroundColor(): Int {
        return getTheme().backgroundColor
    }

    internal fun getSendButtonColor(): Int {
        return getTheme().sendAttachmentButtonColor
    }

    internal fun getTypingIndicatorColor(): Int {
        return getTheme().typingAnimationTintColor
    }

    internal fun getDateTextColor(): Int {
        return getTheme().messageDateTimeTextColor
    }

    internal fun getScrollButtonColor(): Int {
        return getTheme().separatorColor
    }

    /**
     * Returns the stored Background without wrapping, so callers must handle any Background
     * subtype, such as Gradient.
     */
    internal fun getToolbarBackground(): Background {
        return getTheme().sendTextButtonColor
    }

    internal fun getNotificationBackground(notification: NotificationBar.NotificationType): Int {
        // The when has no else branch, so it compiles only while it covers every NotificationType;
        // a new type needs a branch here and in getNotificationText.
        return when (notification) {
            NotificationBar.NotificationType.ERROR -> getTheme().notificationErrorBackgroundColor
            NotificationBar.NotificationType.SUCCESS -> getTheme().notificationSuccessBackgroundColor
        }
    }

    internal fun getNotificationText(notification: NotificationBar.NotificationType): Int {
        return when (notification) {
            NotificationBar.NotificationType.ERROR -> getTheme().notificationErrorContentsColor
            NotificationBar.NotificationType.SUCCESS -> getTheme().notificationSuccessContentsColor
        }
    }

    /**
     * Only an author equal to User.UnknownUser gets the sent-side color; for example, any other
     * author gets Solid(incomingMessageFileDownloadSuccessIconColor).
     */
    internal fun getAuthorBubbleColor(author: User): Background.Solid {
        // Five author getters, this one included, return sentMessageContentsColor for UnknownUser.
        return if (author == User.UnknownUser) Background.Solid(getTheme().sentMessageContentsColor) else {
            Background.Solid(getTheme().incomingMessageFileDownloadSuccessIconColor)
        }
    }

    internal fun getAuthorTextColor(author: User): Background.Solid {
        return if (author == User.UnknownUser) Background.Solid(getTheme().sentMessageContentsColor) else {
            Background.Solid(getTheme().incomingMessageDownloadFileIconColor)
        }
    }

    /**
     * The UnknownUser branch wraps an Int in Solid, while other authors get the stored Background,
     * which may be another subtype.
     */
    internal fun getAuthorBackground(author: User): Background {
        return if (author == User.UnknownUser) Background.Solid(getTheme().sentMessageContentsColor) else {
            getTheme().incomingMessageFileIconColor
        }
    }

    internal fun getAuthorIconColor(author: User): Int {
        return if (author == User.UnknownUser) getTheme().sentMessageContentsColor else {
            getTheme().incomingMessageDownloadFileLoadingColor
        }
    }

    internal fun getAuthorLinkColor(author: User): Int {
        return if (author == User.UnknownUser) getTheme().sentMessageImagePlaceholderBackgroundColor
        else getTheme().incomingMessageImagePlaceholderBackgroundColor
    }

    internal fun getAuthorHighlightColor(author: User): Int {
        return if (author == User.UnknownUser) getTheme().sentMessageImagePlaceholderLoadingColor
        else getTheme().incomingMessageImagePlaceholderLoadingColor
    }

    internal fun getAuthorAccentColor(author: User): Int {
        return if (author == User.UnknownUser) getTheme().sentMessageLinksColor
        else getTheme().incomingMessageLinksColor
    }

    /**
     * Both branches return stored Background values unwrapped.
     */
    internal fun getAuthorGradient(author: User): Background {
        return if (author == User.UnknownUser) getTheme().sentMessageBackgroundColor
        else getTheme().incomingMessageBackgroundColor
    }

    internal fun getAuthorSecondaryColor(author: User): Int {
        return if (author == User.UnknownUser) getTheme().sentMessageContentsColor
        else getTheme().incomingMessagePrimaryTextColor
    }

    /**
     * Every getter above calls this, so each one reads the theme anew rather than holding a copy
     * between calls.
     */
    internal fun getTheme(): ColorsConfiguration {
        return getColorsConfigurationUseCase.colorsConfigurationRepository.theme
    }

}
