package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class DisableNotificationsUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession,
) {
    /**
     * Throws MissingDataException when no user id exists; otherwise disables notifications for that user.
     */
    suspend fun disableNotifications() {
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        conversationRepository.disableNotifications(userId)
    }
}
