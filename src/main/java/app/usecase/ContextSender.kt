package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class ContextSender(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession
) {

    /**
     * Sends a context for the conversation
     *
     * @param contextId the context to send for the conversation
     */
    suspend fun sendContext(contextId: String) {
        // Needs a session user id; without one nothing is sent.
        val instanceId = sessionDataRepository.userId ?: throw MissingDataException()
        // The context is sent through the repository's sendContext call.
        conversationRepository.sendContext(instanceId, contextId)
    }
}
