/*
 * Reads the chat's user-facing texts from the injected Context's string resources and packs them
 * into a StringsConfiguration. These cover the input hint, delivery states and retry, the
 * download-permission dialog, attachment limits, and connection, history and download error
 * notices. The 18 strings are passed by position, so their order must follow the constructor's
 * parameter order.
 */
package app.chat.provider

import ai.priledex.R
import android.content.Context
import app.chat.model.StringsConfiguration
import app.lifecycle.StringsProvider

/**
 * Keeps only the Context; strings are looked up on each getStrings call, so they follow that
 * Context's current locale resources.
 */
class StringProvider(
    private val context: Context
) : StringsProvider {

    override fun getStrings(): StringsConfiguration {
        // All 18 arguments are Strings, so a swapped or missing line still compiles and just shows
        // the wrong text in a field.
        return StringsConfiguration(
            context.getString(R.string.priledex_text_input_hint),
            context.getString(R.string.priledex_message_delivery_delivered),
            context.getString(R.string.priledex_message_delivery_read),
            context.getString(R.string.priledex_message_delivery_error_message),
            context.getString(R.string.priledex_message_delivery_try_again),
            context.getString(R.string.priledex_dialog_download_permission_title),
            context.getString(R.string.priledex_dialog_download_permission_message),
            context.getString(R.string.priledex_dialog_download_permission_positive_button),
            context.getString(R.string.priledex_dialog_download_permission_negative_button),
            context.getString(R.string.priledex_attachment),
            context.getString(R.string.priledex_error_message_too_large_attachment_file),
            context.getString(R.string.priledex_notification_could_not_open_file),
            context.getString(R.string.priledex_notification_chat_connection_error),
            context.getString(R.string.priledex_notification_chat_connection_restored),
            context.getString(R.string.priledex_notification_chat_history_download_error),
            context.getString(R.string.priledex_notification_could_not_open_web_browser_error),
            context.getString(R.string.priledex_notification_unexpected_error),
            context.getString(R.string.priledex_notification_download_error)
        )
    }
}
