package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class RegisterPushTokenUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession
) {
    /**
     * The stored user id is required and MissingDataException is thrown without it; the
     * device token passes through unchanged.
     */
    suspend fun registerPushToken(deviceToken: String) {
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        conversationRepository.registerPushToken(userId, deviceToken)
    }
}
