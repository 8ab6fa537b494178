package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.remote.RemoteApi
import app.remote.UserSession

class ConversationUpdater(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession
) {

    /**
     * Updates the conversation last seen
     *
     * @param millis time in milliseconds which indicates conversation last seen
     */
    suspend fun updateLastSeen(millis: Long) {
        // A missing user id fails the call before anything is sent.
        val instanceId = sessionDataRepository.userId ?: throw MissingDataException()
        // The millis value is passed through unchanged as the last-seen time.
        conversationRepository.markMessagesDelivered(instanceId, millis)
    }
}
