/*
 * Passes lastRead, together with the stored user id, to the remote API's markMessagesRead.
 */
package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class UpdateLastReadUseCase(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession,
) {
    suspend fun updateLastRead(lastRead: Long) {
        // If no user id is stored, MissingDataException is thrown and markMessagesRead is never
        // called.
        val userId = sessionDataRepository.getUserId() ?: throw MissingDataException()
        conversationRepository.markMessagesRead(userId, lastRead)
    }
}
