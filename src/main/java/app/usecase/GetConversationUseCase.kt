package app.usecase

import ai.priledex.message.model.Message2 as Message
import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class GetConversationUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession,
) {
    /**
     * Looks up the conversation under the stored user id and returns a TextMessage; throws
     * MissingDataException when no user id is stored.
     */
    suspend fun getConversation(text: String): Message.TextMessage {
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        return conversationRepository.sendTextMessage(userId, text)
    }
}
