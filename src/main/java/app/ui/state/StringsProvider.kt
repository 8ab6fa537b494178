/*
 * Supplies UI text for the message hint, message statuses, attachment errors, the storage
 * permission alert and notification bars, each taken from the current StringsConfiguration. No
 * string is stored here; every getter reads the configuration again through the use case, so it
 * returns whatever the repository holds at the time of the call.
 */
package app.ui.state

import ai.priledex.ui.view.NotificationBar
import app.chat.model.StringsConfiguration
import app.usecase.StringsConfigUseCase

class StringsProvider(private val getStringsConfigurationUseCase: StringsConfigUseCase) {

    fun getNewMessageHint(): String {
        return getStringsConfiguration().newMessageHint
    }

    /**
     * The storage permission alert draws on four getters: this message, the title, and the
     * positive and negative button labels.
     */
    fun getReadAndWriteStoragePermissionAlertMessage(): String {
        return getStringsConfiguration().readAndWriteStoragePermissionAlertMessage
    }

    fun getMessageStatusRead(): String {
        return getStringsConfiguration().messageStatusRead
    }

    /**
     * Status text for a failed send; getMessageStatusSendingErrorTryAgain supplies the retry
     * label.
     */
    fun getMessageStatusSendingErrorMessage(): String {
        return getStringsConfiguration().messageStatusSendingErrorMessage
    }

    fun getAttachmentFileMaxSizeExceededErrorMessage(): String {
        return getStringsConfiguration().attachmentFileMaxSizeExceededErrorMessage
    }

    fun getAttachmentPlaceholderName(): String {
        return getStringsConfiguration().attachmentPlaceholderName
    }

    fun getMessageStatusDelivered(): String {
        return getStringsConfiguration().messageStatusDelivered
    }

    fun getMessageStatusSendingErrorTryAgain(): String {
        return getStringsConfiguration().messageStatusSendingErrorTryAgain
    }

    fun getReadAndWriteStoragePermissionAlertNegativeButton(): String {
        return getStringsConfiguration().readAndWriteStoragePermissionAlertNegativeButton
    }

    fun getReadAndWriteStoragePermissionAlertPositiveButton(): String {
        return getStringsConfiguration().readAndWriteStoragePermissionAlertPositiveButton
    }

    fun getReadAndWriteStoragePermissionAlertTitle(): String {
        return getStringsConfiguration().readAndWriteStoragePermissionAlertTitle
    }

    /**
     * The when has no else branch, so it compiles only while every Notification case is listed;
     * adding a case needs a string here. Each notification maps to one fixed configuration string.
     */
    fun getNotificationText(notification: NotificationBar.Notification): String {
        return when (notification) {
            NotificationBar.Notification.ErrorNotificationOne -> getStringsConfiguration().chatHistoryDownloadErrorMessage
            NotificationBar.Notification.ErrorNotificationTwo -> getStringsConfiguration().couldNotOpenFileErrorMessage
            NotificationBar.Notification.ErrorNotificationThree -> getStringsConfiguration().couldNotOpenWebBrowserErrorMessage
            NotificationBar.Notification.ErrorNotificationFive -> getStringsConfiguration().fileDownloadErrorMessage
            NotificationBar.Notification.ErrorNotificationFour -> getStringsConfiguration().unexpectedErrorMessage
            NotificationBar.Notification.ConnectionErrorNotification -> getStringsConfiguration().chatConnectionErrorMessage
            NotificationBar.Notification.ConnectionRestoredNotification -> getStringsConfiguration().chatConnectionRestoredMessage
        }
    }

    /**
     * The single read path for all getters; nothing is cached between calls.
     */
    private fun getStringsConfiguration(): StringsConfiguration {
        return getStringsConfigurationUseCase.stringsConfigurationRepository.strings
    }

}
