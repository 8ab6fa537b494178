/*
 * Sends the configured conversation-init referral to the remote API under the stored user id.
 */
package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class StartConversationUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession,
) {
    suspend fun sendInitialReferral() {
        // The user configuration is read first, so a missing configuration throws
        // MissingDataException even when a user id exists.
        val config = sessionDataRepository.getUser() ?: throw MissingDataException()
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        conversationRepository.sendReferral(userId, config.conversationInitReferral)
    }
}
