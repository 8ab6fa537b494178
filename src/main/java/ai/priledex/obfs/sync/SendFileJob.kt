/*
 * Uploads the file under fileName, stores the returned attachment in the message for chatId, then
 * calls removeTempFile on the file.
 */
package ai.priledex.obfs.sync

import java.io.File

class SendFileJob(
    private val sender: ChatRepositoryImpl,
    private val file: File,
    private val fileName: String,
    private val chatId: String
) {

    suspend operator fun invoke() {
        with(sender) {
            // If the upload or update throws, the removeTempFile call below is skipped.
            val attachment = sendFileUseCase.uploadFile(file, fileName)
            chatProcessorMessagesHolder.updateFileMessage(chatId, attachment)
            removeTempFile(file)
        }
    }

}
