package app.chat.notify

import ai.priledex.message.model.ChatErrorType
import ai.priledex.obfs.flow.createEventSharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The one bus that carries chat errors and notices (connection lost and restored, failed
 * downloads) from the repositories to the chat screen.
 */
class SharedNotificationBus : SharedEventBus {
    private val events = createEventSharedFlow<ChatErrorType>()

    override fun events(): MutableSharedFlow<ChatErrorType> = events

    override fun post(chatErrorType: ChatErrorType) {
        events.tryEmit(chatErrorType)
    }
}
