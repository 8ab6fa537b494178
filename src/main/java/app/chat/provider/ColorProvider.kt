/*
 * Builds the chat's ColorsConfiguration by resolving Android color resources through ColorUtils
 * with the injected Context. The 56 values are passed by position, in the order the
 * ColorsConfiguration constructor declares them, and many positions reuse one resource. Three
 * positions (7th, 17th and 28th) get identical Gradient values running from chat_gradient_start to
 * chat_gradient_end, and the 14th gets a Solid wrapping grey_bubble, while the rest are single
 * resolved colors.
 */
package app.chat.provider

import ai.priledex.R
import android.content.Context
import app.background.Background.Gradient
import app.background.Background.Solid
import app.chat.model.ColorsConfiguration
import app.coil.ColorUtils
import app.lifecycle.ThemeProvider

/**
 * Holds only the Context and caches nothing, so every getTheme call resolves all colors again and
 * returns a new ColorsConfiguration.
 */
class ColorProvider(
    private val context: Context
) : ThemeProvider {

    /**
     * Arguments are positional, so their order must match the constructor exactly. Inserting or
     * deleting one shifts every later value into the wrong field. For example, dropping the 8th
     * argument, white, would move the 9th, grey_bubble, into the 8th slot. The compiler flags this
     * only where a Gradient or Solid lands on a parameter of a different type. Each call makes 60
     * resolve calls: 53 plain colors, 1 inside the Solid and 2 inside each of the three Gradients.
     */
    override fun getTheme(): ColorsConfiguration {
        // Many fields share one resource. For example, priledex_grey_bubble feeds the sent bubble,
        // received bubble, scroll button and input background. Changing that resource changes all
        // of them, so give a field its own resource if it must differ.
        return ColorsConfiguration(
            ColorUtils.resolve(context, R.color.priledex_validation_error),
            ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
            ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            Gradient(
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_end),
            ),
            ColorUtils.resolve(context, R.color.priledex_white),
            ColorUtils.resolve(context, R.color.priledex_grey_bubble),
            ColorUtils.resolve(context, R.color.priledex_grey_bubble),
            ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ColorUtils.resolve(context, R.color.priledex_grey_bubble),
            ColorUtils.resolve(context, R.color.priledex_white),
            Solid(ColorUtils.resolve(context, R.color.priledex_grey_bubble)),
            ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ColorUtils.resolve(context, R.color.priledex_grey_secondary),
            Gradient(
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_end),
            ),
            ColorUtils.resolve(context, R.color.priledex_validation_success),
            ColorUtils.resolve(context, R.color.priledex_grey_secondary),
            ColorUtils.resolve(context, R.color.priledex_grey_secondary),
            ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ColorUtils.resolve(context, R.color.priledex_grey_bubble),
            ColorUtils.resolve(context, R.color.priledex_links),
            ColorUtils.resolve(context, R.color.priledex_background),
            ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            Gradient(
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
                ColorUtils.resolve(context, R.color.priledex_chat_gradient_end),
            ),
            ColorUtils.resolve(context, R.color.priledex_divider_regular),
            ColorUtils.resolve(context, R.color.priledex_chat_gradient_start),
            ColorUtils.resolve(context, R.color.priledex_quick_button_background),
            ColorUtils.resolve(context, R.color.priledex_quick_button_background),
            ColorUtils.resolve(context, R.color.priledex_quick_button_text),
            ColorUtils.resolve(context, R.color.priledex_quick_button_stroke),
            ColorUtils.resolve(context, R.color.priledex_quick_button_background),
            ColorUtils.resolve(context, R.color.priledex_buttons_enabled),
            ColorUtils.resolve(context, R.color.priledex_buttons_pressed),
            ColorUtils.resolve(context, R.color.priledex_action_button_text),
            ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ColorUtils.resolve(context, R.color.priledex_white),
            ColorUtils.resolve(context, R.color.priledex_validation_error),
            ColorUtils.resolve(context, R.color.priledex_white),
            ColorUtils.resolve(context, R.color.priledex_validation_success),
            ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            ColorUtils.resolve(context, R.color.priledex_logo_button_background),
            ColorUtils.resolve(context, R.color.priledex_logo_button_background_pressed),
            ColorUtils.resolve(context, R.color.priledex_logo_button_pressed_stroke),
            ColorUtils.resolve(context, R.color.priledex_buttons_enabled),
            ColorUtils.resolve(context, R.color.priledex_buttons_pressed),
            ColorUtils.resolve(context, R.color.priledex_grey_primary),
            ColorUtils.resolve(context, R.color.priledex_grey_tertiary),
            ColorUtils.resolve(context, R.color.priledex_transparent),
            ColorUtils.resolve(context, R.color.priledex_announcement_stroke),
            ColorUtils.resolve(context, R.color.priledex_grey_secondary),
            ColorUtils.resolve(context, R.color.priledex_grey_secondary)
        )
    }
}
