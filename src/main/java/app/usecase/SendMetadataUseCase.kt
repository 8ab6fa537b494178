/*
 * Sends a Metadata value to the remote API under the stored user id.
 */
package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.chat.model.Metadata
import app.remote.RemoteApi
import app.remote.UserSession

class SendMetadataUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession,
) {
    suspend fun sendMetadata(message: Metadata) {
        // If no user id is stored, MissingDataException is thrown before anything is sent.
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        conversationRepository.sendMetadata(userId, message)
    }
}
