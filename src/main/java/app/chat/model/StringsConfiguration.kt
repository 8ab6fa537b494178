/*
 * Gathers the chat's texts into one immutable value: the new-message hint, labels for message
 * status and send errors, the storage-permission dialog texts, and error and notice messages.
 */
package app.chat.model

/**
 * Every field is a non-null String, so each text must be given when the configuration is built,
 * and data class equality compares all of them.
 */
data class StringsConfiguration(
    val newMessageHint: String,
    val messageStatusDelivered: String,
    val messageStatusRead: String,
    val messageStatusSendingErrorMessage: String,
    val messageStatusSendingErrorTryAgain: String,
    val readAndWriteStoragePermissionAlertTitle: String,
    val readAndWriteStoragePermissionAlertMessage: String,
    val readAndWriteStoragePermissionAlertPositiveButton: String,
    val readAndWriteStoragePermissionAlertNegativeButton: String,
    val attachmentPlaceholderName: String,
    val attachmentFileMaxSizeExceededErrorMessage: String,
    val couldNotOpenFileErrorMessage: String,
    val chatConnectionErrorMessage: String,
    val chatConnectionRestoredMessage: String,
    val chatHistoryDownloadErrorMessage: String,
    val couldNotOpenWebBrowserErrorMessage: String,
    val unexpectedErrorMessage: String,
    val fileDownloadErrorMessage: String
)
