/*
 * Ties the remote conversation's enabled flag to the StartStopLifecycle: start turns it on and
 * stop turns it off. Both send setEnabled for the session's user as a task on an IO-dispatcher
 * scope. Enable requests run on loadScope, and disable requests run on sendScope.
 */
package n.a.a.conversation

import ai.priledex.obfs.flow.launchTask
import ai.priledex.obfs.exception.MissingDataException
import app.defaults.CoroutineScopeHolder
import app.sdk.core.dispatchers.DispatchersProvider
import app.events.StartStopLifecycle
import app.remote.RemoteApi
import app.remote.UserSession
import kotlinx.coroutines.cancel

class ConversationController(
    private val conversationRepository: RemoteApi,
    private val sessionDataRepository: UserSession,
    private val dispatchersProvider: DispatchersProvider
) : StartStopLifecycle {

    /**
     * stop sends its disable request here because stop cancels loadScope itself.
     */
    private val sendScope = CoroutineScopeHolder(dispatchersProvider.io)
    internal var loadScope = CoroutineScopeHolder(dispatchersProvider.io)

    override fun start() {
        // Cancels any enable task still running from an earlier start before a new one is
        // launched.
        loadScope.cancel()
        loadScope.launchTask(
            onStart = { }
        ) {
            syncConversation(true)
        }
    }

    override fun stop() {
        // Cancels a pending enable task so that it cannot reach the server after the disable.
        loadScope.cancel()
        sendScope.launchTask(
            onStart = { }
        ) {
            syncConversation(false)
        }
    }

    /**
     * If the user id is missing, MissingDataException is thrown inside the launched task and not
     * in start or stop.
     */
    internal suspend fun syncConversation(enabled: Boolean) {
        val conversationId = sessionDataRepository.userId ?: throw MissingDataException()
        conversationRepository.setEnabled(enabled, conversationId)
    }
}
