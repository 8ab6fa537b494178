package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class MessagePreviewSender(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession
) {

    /**
     * Sends the message preview text for the conversation
     *
     * @param previewText the text to send as the message preview
     */
    suspend fun sendMessagePreview(previewText: String) {
        // Needs a session user id; without one nothing is sent.
        val instanceId = sessionDataRepository.userId ?: throw MissingDataException()
        // The preview text is sent through the repository's sendMessagePreview call.
        conversationRepository.sendMessagePreview(instanceId, previewText)
    }
}
