/*
 * Turns conversation sync off through ConversationController, then logs success. The log line runs
 * only if syncConversation returns without throwing.
 */
package ai.priledex.download

import ai.priledex.PriledexLogger
import n.a.a.conversation.ConversationController
import kotlinx.coroutines.CoroutineScope

internal class InactiveStatusUpdater(
    private val userStatusRepository: ConversationController
) {

    suspend fun invoke(scope: CoroutineScope) {
        userStatusRepository.syncConversation(enabled = false)

        PriledexLogger.d("set inactive userStatus success")
    }
}
