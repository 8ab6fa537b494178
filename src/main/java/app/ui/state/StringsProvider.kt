package app.ui.state

import ai.priledex.ui.view.NotificationBar
import app.chat.model.StringsConfiguration
import app.usecase.StringsConfigUseCase

/**
 * Every getter reads the repository on each call, so updated strings apply on the next read.
 */
class StringsProvider(private val getStringsConfigurationUseCase: StringsConfigUseCase) {

    fun getTitleText(): String {
        return getStringsConfiguration().newMessageHint
    }

    fun getSubtitleText(): String {
        return getStringsConfiguration().readAndWriteStoragePermissionAlertMessage
    }

    fun getPlaceholderText(): String {
        return getStringsConfiguration().messageStatusRead
    }

    fun getErrorText(): String {
        return getStringsConfiguration().messageStatusSendingErrorMessage
    }

    fun getCancelText(): String {
        return getStringsConfiguration().attachmentFileMaxSizeExceededErrorMessage
    }

    fun getSendText(): String {
        return getStringsConfiguration().attachmentPlaceholderName
    }

    fun getRetryText(): String {
        return getStringsConfiguration().messageStatusDelivered
    }

    fun getFooterText(): String {
        return getStringsConfiguration().messageStatusSendingErrorTryAgain
    }

    fun getLabelText(): String {
        return getStringsConfiguration().readAndWriteStoragePermissionAlertNegativeButton
    }

    fun getHintText(): String {
        return getStringsConfiguration().readAndWriteStoragePermissionAlertPositiveButton
    }

    fun getMessageText(): String {
        return getStringsConfiguration().readAndWriteStoragePermissionAlertTitle
    }

    /**
     * The when is exhaustive over Notification, so a new notification type needs a message added
     * here before this compiles.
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

    private fun getStringsConfiguration(): StringsConfiguration {
        return getStringsConfigurationUseCase.stringsConfigurationRepository.strings
    }

}
