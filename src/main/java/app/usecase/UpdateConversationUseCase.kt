package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class UpdateConversationUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession
) {
    /**
     * The stored user id is required and MissingDataException is thrown without it; the
     * conversation id passes through unchanged.
     */
    suspend fun updateConversation(externalConversationId: String) {
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        conversationRepository.deleteItem(userId, externalConversationId)
    }
}
