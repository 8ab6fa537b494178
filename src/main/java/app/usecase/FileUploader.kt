/*
 * Uploads a local file as a chat attachment and returns the FileMessage from the remote API.
 */
package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import ai.priledex.message.model.ChatMessage
import app.storage.FileHelper
import app.remote.RemoteApi
import app.remote.UserSession
import java.io.File

class FileUploader(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession,
    private val fileHelper: FileHelper
)  {

    /**
     * Uploads a file
     *
     * @param file to upload
     */
    suspend fun uploadFile(file: File, fileName: String): ChatMessage.FileMessage {
        // The user object and the user id must both be present; if either is null,
        // MissingDataException is thrown before the file is read.
        val userId = sessionDataRepository.user ?: throw MissingDataException()
        val instanceId = sessionDataRepository.userId ?: throw MissingDataException()
        // The media type comes from the file itself, not from fileName.
        val mimeType = fileHelper.getMediaType(file)
        return conversationRepository.uploadAttachment(
            mimeType,
            file,
            instanceId,
            userId.instanceId,
            fileName
        )
    }
}
