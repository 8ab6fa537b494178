/*
 * Sets the stored user's enabled flag through the remote API; the class is marked deprecated for
 * new features.
 */
package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

@Deprecated("Don't use this UseCase in new features. Remove when setUserStatus method removed from sdk")
class SetUserStatusUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession
) {
    suspend fun setUserStatus(enabled: Boolean) {
        // If no user id is stored, MissingDataException is thrown; setEnabled takes the flag
        // before the id.
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        conversationRepository.setEnabled(enabled, userId)
    }
}
