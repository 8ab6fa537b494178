package ai.priledex.obfs.sync

import ai.priledex.obfs.model.ChatEvent
import kotlinx.coroutines.withContext

internal class StateChangeLambda(private val manager: ChatRepositoryImpl) {
    suspend operator fun invoke(state: ChatEvent) {
        // TypingOn resets and reloads; every other event cancels the scope.
        if (state is ChatEvent.TypingOn) {
            resetAndReload(manager)
        } else {
            cancelScope(manager)
        }
        // The event is always added to the holder on the io dispatcher, after the branch above.
        withContext(getDispatchers(manager).io()) {
            getMessagesHolder(manager).addMessage(state)
        }
    }
}
