package app.usecase

import ai.priledex.message.model.ChatMessage
import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class SendTextMessageUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession,
) {
    /**
     * Sends the text under the stored user id and returns the TextMessage; throws
     * MissingDataException when no user id is stored.
     */
    suspend fun sendTextMessage(text: String): ChatMessage.TextMessage {
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        return conversationRepository.sendTextMessage(userId, text)
    }
}
