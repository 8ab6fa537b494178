package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class MessageDeleter(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession
) {

    /**
     * Deletes a message from the conversation
     *
     * @param messageId identifies the message to delete
     */
    suspend fun deleteMessage(messageId: String) {
        // Needs a session user id; without one nothing is sent.
        val instanceId = sessionDataRepository.userId ?: throw MissingDataException()
        // Deletion is performed through the repository's renameItem call.
        conversationRepository.renameItem(instanceId, messageId)
    }
}
