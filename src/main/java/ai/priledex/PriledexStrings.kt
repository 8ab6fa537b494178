package ai.priledex

/**
 * This class contains texts in specific languages to be used by the SDK.
 */
data class PriledexStrings private constructor(
    val newMessageHint: String?,

    val messageStatusDelivered: String?,
    val messageStatusRead: String?,
    val messageStatusSendingErrorMessage: String?,
    val messageStatusSendingErrorTryAgain: String?,

    val readAndWriteStoragePermissionAlertTitle: String?,
    val readAndWriteStoragePermissionAlertMessage: String?,
    val readAndWriteStoragePermissionAlertPositiveButton: String?,
    val readAndWriteStoragePermissionAlertNegativeButton: String?,

    val attachmentPlaceholderName: String?,
    val attachmentFileMaxSizeExceededErrorMessage: String?,

    val couldNotOpenFileErrorMessage: String?,
    val chatConnectionErrorMessage: String?,
    val chatConnectionRestoredMessage: String?,
    val chatHistoryDownloadErrorMessage: String?,
    val couldNotOpenWebBrowserErrorMessage: String?,
    val unexpectedErrorMessage: String?,
    val fileDownloadErrorMessage: String?
) {
    /**
     * Mutable staging area for PriledexStrings. Each setter returns this same builder so calls can be
     * chained, and calling a setter twice keeps only the last value. The builder is not
     * synchronized, so it should be filled from one thread before build is called.
     */
    class Builder {
        /**
         * These properties are public vars, so they can be assigned directly as well as through
         * the setters. Both routes write the same field, and build reads whatever value is
         * current.
         */
        var newMessageHint: String? = null
        var messageStatusDelivered: String? = null
        var messageStatusRead: String? = null
        var messageStatusSendingErrorMessage: String? = null
        var messageStatusSendingErrorTryAgain: String? = null
        var readAndWriteStoragePermissionAlertTitle: String? = null
        var readAndWriteStoragePermissionAlertMessage: String? = null
        var readAndWriteStoragePermissionAlertPositiveButton: String? = null
        var readAndWriteStoragePermissionAlertNegativeButton: String? = null
        var attachmentPlaceholderName: String? = null
        var attachmentFileMaxSizeExceededErrorMessage: String? = null
        var couldNotOpenFileErrorMessage: String? = null
        var chatConnectionErrorMessage: String? = null
        var chatConnectionRestoredMessage: String? = null
        var chatHistoryDownloadErrorMessage: String? = null
        var couldNotOpenWebBrowserErrorMessage: String? = null
        var unexpectedErrorMessage: String? = null
        /**
         * The setters below accept null, which clears a value set earlier. A caller may therefore
         * pass a possibly missing localized text straight through without checking it first.
         */
        var fileDownloadErrorMessage: String? = null

        /**
         * Set hint that is shown in input field in case nothing was typed in this field.
         */
        fun setNewMessageHint(newMessageHint: String?): Builder = apply { this.newMessageHint = newMessageHint }

        /**
         * Set text representing message delivered status.
         */
        fun setMessageStatusDelivered(messageStatusDelivered: String?): Builder =
            apply { this.messageStatusDelivered = messageStatusDelivered }

        /**
         * Set text representing message read status.
         */
        fun setMessageStatusRead(messageStatusRead: String?): Builder =
            apply { this.messageStatusRead = messageStatusRead }

        /**
         * If message failed to send set text error message.
         */
        fun setMessageStatusSendingErrorMessage(messageStatusSendingErrorMessage: String?): Builder =
            apply { this.messageStatusSendingErrorMessage = messageStatusSendingErrorMessage }

        /**
         * If message failed to send set text to try sending again.
         */
        fun setMessageStatusSendingErrorTryAgain(messageStatusSendingErrorTryAgain: String?): Builder =
            apply { this.messageStatusSendingErrorTryAgain = messageStatusSendingErrorTryAgain }

        /**
         * Set title of Read and write storage permission alert.
         */
        fun setReadAndWriteStoragePermissionAlertTitle(readAndWriteStoragePermissionAlertTitle: String?): Builder =
            apply { this.readAndWriteStoragePermissionAlertTitle = readAndWriteStoragePermissionAlertTitle }

        /**
         * Set message of Read and write storage permission alert.
         */
        fun setReadAndWriteStoragePermissionAlertMessage(readAndWriteStoragePermissionAlertMessage: String?): Builder =
            apply { this.readAndWriteStoragePermissionAlertMessage = readAndWriteStoragePermissionAlertMessage }

        /**
         * Set positive button text of Read and write storage permission alert.
         */
        fun setReadAndWriteStoragePermissionAlertPositiveButton(readAndWriteStoragePermissionAlertPositiveButton: String?): Builder =
            apply { this.readAndWriteStoragePermissionAlertPositiveButton = readAndWriteStoragePermissionAlertPositiveButton }

        /**
         * Set negative button text of Read and write storage permission alert.
         */
        fun setReadAndWriteStoragePermissionAlertNegativeButton(readAndWriteStoragePermissionAlertNegativeButton: String?): Builder =
            apply { this.readAndWriteStoragePermissionAlertNegativeButton = readAndWriteStoragePermissionAlertNegativeButton }

        /**
         * Set placeholder attachment file name shown in the button used to choose attachment for the message.
         */
        fun setAttachmentPlaceholderName(attachmentPlaceholderName: String?): Builder =
            apply { this.attachmentPlaceholderName = attachmentPlaceholderName }

        /**
         * Set error message shown when attachment file is too big to be uploaded.
         */
        fun setAttachmentFileMaxSizeExceededErrorMessage(attachmentFileMaxSizeExceededErrorMessage: String?): Builder =
            apply { this.attachmentFileMaxSizeExceededErrorMessage = attachmentFileMaxSizeExceededErrorMessage }

        /**
         * Set error message shown when selected or received file could not be opened or displayed.
         */
        fun setCouldNotOpenFileErrorMessage(couldNotOpenFileErrorMessage: String?): Builder =
            apply { this.couldNotOpenFileErrorMessage = couldNotOpenFileErrorMessage }

        /**
         * Set message shown to user when connection breaks and chat experience is unpredictable.
         */
        fun setChatConnectionErrorMessage(chatConnectionErrorMessage: String?): Builder =
            apply { this.chatConnectionErrorMessage = chatConnectionErrorMessage }

        /**
         * Set message shown to user when connection break was fixed and chat experience became predictable again.
         */
        fun setChatConnectionRestoredMessage(chatConnectionRestoredMessage: String?): Builder =
            apply { this.chatConnectionRestoredMessage = chatConnectionRestoredMessage }

        /**
         * Set error message shown when chat history download failed.
         */
        fun setChatHistoryDownloadErrorMessage(chatHistoryDownloadErrorMessage: String?): Builder =
            apply { this.chatHistoryDownloadErrorMessage = chatHistoryDownloadErrorMessage }

        /**
         * Set error message shown when a web browser could not be open to display link content.
         */
        fun setCouldNotOpenWebBrowserErrorMessage(couldNotOpenWebBrowserErrorMessage: String?): Builder =
            apply { this.couldNotOpenWebBrowserErrorMessage = couldNotOpenWebBrowserErrorMessage }

        /**
         * Set error message shown when other unexpected error occurs.
         */
        fun setUnexpectedErrorMessage(unexpectedErrorMessage: String?): Builder = apply { this.unexpectedErrorMessage = unexpectedErrorMessage }

        /**
         * Set error message shown when file could not be download or it is not possible to write downloaded file to the selected directory.
         */
        fun setFileDownloadErrorMessage(fileDownloadErrorMessage: String?): Builder =
            apply { this.fileDownloadErrorMessage = fileDownloadErrorMessage }

        /**
         * The only way to create a PriledexStrings, since its constructor is private. Arguments are
         * passed by position, and every field is a String?, so swapping two adjacent arguments
         * still compiles and silently shows one text in place of another. When adding a field,
         * insert it at the same position in the constructor, the builder properties and this
         * argument list.
         */
        fun build(): PriledexStrings = PriledexStrings(
            newMessageHint,
            messageStatusDelivered,
            messageStatusRead,
            messageStatusSendingErrorMessage,
            messageStatusSendingErrorTryAgain,
            readAndWriteStoragePermissionAlertTitle,
            readAndWriteStoragePermissionAlertMessage,
            readAndWriteStoragePermissionAlertPositiveButton,
            readAndWriteStoragePermissionAlertNegativeButton,
            attachmentPlaceholderName,
            attachmentFileMaxSizeExceededErrorMessage,
            couldNotOpenFileErrorMessage,
            chatConnectionErrorMessage,
            chatConnectionRestoredMessage,
            chatHistoryDownloadErrorMessage,
            couldNotOpenWebBrowserErrorMessage,
            unexpectedErrorMessage,
            fileDownloadErrorMessage
        )
    }
}
