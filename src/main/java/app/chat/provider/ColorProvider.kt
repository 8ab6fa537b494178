package app.chat.provider

import ai.priledex.R
import android.content.Context
import app.background.Background.Gradient
import app.background.Background.Solid
import app.chat.model.ColorsConfiguration
import app.coil.ColorUtils
import app.lifecycle.ThemeProvider

/**
 * Builds the chat colour set from app colour resources.
 */
class ColorProvider(
    private val context: Context
) : ThemeProvider {

    /**
     * Every call resolves each colour again through the given context, so the result follows that
     * context's current configuration, such as night mode. Nothing is cached.
     */
    override fun getTheme(): ColorsConfiguration {
        // Many fields share one resource. For example, priledex_grey_bubble feeds the sent bubble,
        // received bubble, scroll button and input background. Changing that resource changes all
        // of them, so give a field its own resource if it must differ.
        return ColorsConfiguration(
            onlineCircleColor = ColorUtils.resolve(context, R.color.priledex_validation_error),
            offlineCircleColor = ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            chatHeaderBackgroundColor = ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
            chatBubbleTextColor = ColorUtils.resolve(context, R.color.priledex_grey_primary),
            chatBubbleSentTimeColor = ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            chatBubbleRecievedTimeColor = ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            chatBackground = Gradient(
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_end),
            ),
            fileAttachmentBackgroundColor = ColorUtils.resolve(context, R.color.priledex_white),
            sentMessageBubbleColor = ColorUtils.resolve(context, R.color.priledex_grey_bubble),
            receivedMessageBubbleColor = ColorUtils.resolve(context, R.color.priledex_grey_bubble),
            receivedMessageBubbleTextColor = ColorUtils.resolve(context, R.color.priledex_grey_primary),
            scrollDownButtonColor = ColorUtils.resolve(context, R.color.priledex_grey_bubble),
            scrollDownIconColor = ColorUtils.resolve(context, R.color.priledex_white),
            sentTextInputBackgroundColor = Solid(ColorUtils.resolve(context, R.color.priledex_grey_bubble)),
            quickReplyButtonTextColor = ColorUtils.resolve(context, R.color.priledex_grey_primary),
            secondaryColor = ColorUtils.resolve(context, R.color.priledex_grey_secondary),
            Gradient(
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_end),
            ),
            deliveredStatusMessageTextColor = ColorUtils.resolve(context, R.color.priledex_validation_success),
            sentLinkTextColor = ColorUtils.resolve(context, R.color.priledex_grey_secondary),
            sentMessageStatusColor = ColorUtils.resolve(context, R.color.priledex_grey_secondary),
            defaultLinkTextColor = ColorUtils.resolve(context, R.color.priledex_grey_primary),
            defaultTextInputBackgroundColor = ColorUtils.resolve(context, R.color.priledex_grey_bubble),
            mainLinkTextColor = ColorUtils.resolve(context, R.color.priledex_links),
            statusMessageTextColor = ColorUtils.resolve(context, R.color.priledex_background),
            defaultTextInputTextColor = ColorUtils.resolve(context, R.color.priledex_grey_primary),
            textInputPlaceholderTextColor = ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            textInputCursorColor = ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            textInputAlertBackground = Gradient(
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_end),
            ),
            textInputAlertDescription = ColorUtils.resolve(context, R.color.priledex_divider_regular),
            textInputAlertClose = ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
            defaultQuickButtonBackground = ColorUtils.resolve(context, R.color.priledex_quick_button_background),
            selectedQuickButtonBackground = ColorUtils.resolve(context, R.color.priledex_quick_button_background),
            defaultQuickButtonText = ColorUtils.resolve(context, R.color.priledex_quick_button_text),
            defaultQuickButtonStroke = ColorUtils.resolve(context, R.color.priledex_quick_button_stroke),
            pressedQuickButtonStroke = ColorUtils.resolve(context, R.color.priledex_quick_button_background),
            ctaButtonBackground = ColorUtils.resolve(context, R.color.priledex_buttons_enabled),
            ctaButtonPressedBackground = ColorUtils.resolve(context, R.color.priledex_buttons_pressed),
            ctaButtonText = ColorUtils.resolve(context, R.color.priledex_action_button_text),
            optionValueText = ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ratingActiveStarColor = ColorUtils.resolve(context, R.color.priledex_white),
            ratingActiveStarStrokeColor = ColorUtils.resolve(context, R.color.priledex_validation_error),
            ratingInactiveStarColor = ColorUtils.resolve(context, R.color.priledex_white),
            ratingInactiveStarStrokeColor = ColorUtils.resolve(context, R.color.priledex_validation_success),
            emailTextInputText = ColorUtils.resolve(context, R.color.priledex_grey_primary),
            emailTextInputHint = ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            emailTextInputTooltipSuccessText = ColorUtils.resolve(context, R.color.priledex_logo_button_background),
            emailTextInputTooltipErrorText = ColorUtils.resolve(context, R.color.priledex_logo_button_background_pressed),
            inputValidationBorderColorFailed = ColorUtils.resolve(context, R.color.priledex_logo_button_pressed_stroke),
            ctaButtonBorderColor = ColorUtils.resolve(context, R.color.priledex_buttons_enabled),
            ctaButtonPressedBorderColor = ColorUtils.resolve(context, R.color.priledex_buttons_pressed),
            inputValidationBorderColorDefault = ColorUtils.resolve(context, R.color.priledex_grey_primary),
            fileAttachmentThumbnailAroundBackgroundColor = ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            sentFileAttachmentExtensionTextColor = ColorUtils.resolve(context, R.color.priledex_transparent),
            attachmentDescriptionTextColor = ColorUtils.resolve(context, R.color.priledex_announcement_stroke),
            customerMessageLinkColor = ColorUtils.resolve(context, R.color.priledex_grey_secondary),
            messageTextLinkColor = ColorUtils.resolve(context, R.color.priledex_grey_secondary)
        )
    }
}
