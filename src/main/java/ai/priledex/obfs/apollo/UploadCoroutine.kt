/*
 * Produces the ChatMessage for a file sent in a chat session. It uses three collaborators reached
 * through the repository: the file REST service, the request factory and the objects mapper.
 */
package ai.priledex.obfs.apollo

import ai.priledex.message.model.ChatMessage
import ai.priledex.message.model.MimeType
import java.io.File
import kotlinx.coroutines.CoroutineScope

class UploadCoroutine(
    private val service: ApolloChatRepository,
    private val chatSessionId: String,
    private val clientMessageId: String,
    private val fileToUpload: File,
    private val mimeType: MimeType,
    private val senderId: String
) : suspend (CoroutineScope) -> ChatMessage {
    override suspend fun invoke(scope: CoroutineScope): ChatMessage {
        // Upload the file first, then announce it through a mutation carrying the returned file id.
        val response = service.fileRestService.upload(
            mimeType,
            fileToUpload,
            chatSessionId,
            clientMessageId,
            senderId
        )
        // The mutation uses only chatSessionId and the returned file id. clientMessageId, mimeType
        // and senderId go to the upload alone.
        val request = service.apolloRequestFactory.createFileRequest(chatSessionId, response.fileId)
        // If the upload throws, no mutation is sent. A Throwable from mutateAwait propagates after
        // the upload has already completed.
        val resp = service.apolloClientProvider.scope.mutateAwait(request)
        return service.apolloObjectsMapper.mapFileMessage(resp)
    }
}
