/*
 * Handles each incoming chat message: TypingOn restarts the manager's job, any other message
 * cancels the history reload, and then the message is stored on the IO dispatcher.
 */
package ai.priledex.obfs.sync

import ai.priledex.message.model.ChatMessage
import kotlinx.coroutines.withContext

internal class StateChangeLambda(private val manager: ChatRepositoryImpl) {
    suspend operator fun invoke(state: ChatMessage) {
        if (state is ChatMessage.TypingOn) {
            manager.restartJob()
        } else {
            manager.cancelHistoryReload()
        }
        withContext(manager.dispatchersProvider.io) {
            manager.chatProcessorMessagesHolder.addMessage(state)
        }
    }
}
