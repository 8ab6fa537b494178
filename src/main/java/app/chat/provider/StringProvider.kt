package app.chat.provider

import ai.priledex.R
import android.content.Context
import app.chat.model.StringsConfiguration
import app.lifecycle.StringsProvider

/**
 * Maps chat text slots to string resources.
 */
class StringProvider(
    private val context: Context
) : StringsProvider {

    /**
     * Strings are looked up on every call in the context's current locale. A context created
     * before a language change keeps returning the old texts. Context.getString throws
     * Resources.NotFoundException if a resource id has no value for that configuration.
     */
    override fun getStrings(): StringsConfiguration {
        return StringsConfiguration(
            newMessageHint = context.getString(R.string.priledex_text_input_hint),
            deliveredStatusMessage = context.getString(R.string.priledex_message_delivery_delivered),
            readStatusMessage = context.getString(R.string.priledex_message_delivery_read),
            messageSendingErrorMessage = context.getString(R.string.priledex_message_delivery_error_message),
            messageSendingErrorTryAgain = context.getString(R.string.priledex_message_delivery_try_again),
            readAndWriteStoragePermissionAlertTitle = context.getString(R.string.priledex_dialog_download_permission_title),
            readAndWriteStoragePermissionAlertMessage = context.getString(R.string.priledex_dialog_download_permission_message),
            readAndWriteStoragePermissionAlertPositiveButton = context.getString(R.string.priledex_dialog_download_permission_positive_button),
            readAndWriteStoragePermissionAlertNegativeButton = context.getString(R.string.priledex_dialog_download_permission_negative_button),
            attachment = context.getString(R.string.priledex_attachment),
            attachmentFileMaxSizeExceededErrorMessage = context.getString(R.string.priledex_error_message_too_large_attachment_file),
            couldNotOpenFileErrorMessage = context.getString(R.string.priledex_notification_could_not_open_file),
            chatConnectionErrorMessage = context.getString(R.string.priledex_notification_chat_connection_error),
            chatConnectionRestoredMessage = context.getString(R.string.priledex_notification_chat_connection_restored),
            chatHistoryDownloadErrorMessage = context.getString(R.string.priledex_notification_chat_history_download_error),
            couldNotOpenWebBrowserErrorMessage = context.getString(R.string.priledex_notification_could_not_open_web_browser_error),
            unexpectedErrorMessage = context.getString(R.string.priledex_notification_unexpected_error),
            fileDownloadErrorMessage = context.getString(R.string.priledex_notification_download_error)
        )
    }
}
