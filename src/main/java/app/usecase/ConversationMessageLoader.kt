/*
 * Fetches one page of conversation messages for the session's user, starting from a time offset,
 * on the IO dispatcher.
 */
package app.usecase

import ai.priledex.obfs.exception.MissingDataException
import app.sdk.core.dispatchers.DispatchersProvider
import app.remote.RemoteApi
import app.remote.UserSession
import kotlinx.coroutines.withContext

class ConversationMessageLoader(
    internal val conversationRepository: RemoteApi,
    internal val sessionDataRepository: UserSession,
    private val dispatchersProvider: DispatchersProvider
) {

    /**
     * Fetches all conversation messages
     *
     * @param offset cut off time
     */
    suspend fun loadMessagesInBackground(offset: Long) = withContext(dispatchersProvider.io) {
        // The user id is read inside withContext, so if it is missing, MissingDataException is
        // thrown on the IO dispatcher and reaches the caller.
        conversationRepository.fetchPage(
            sessionDataRepository.userId ?: throw MissingDataException(),
            offset
        )
    }
}
