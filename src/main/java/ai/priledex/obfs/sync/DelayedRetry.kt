package ai.priledex.obfs.sync

import kotlinx.coroutines.delay

class DelayedRetry(private val sender: ChatRepositoryImpl) {

    suspend operator fun invoke() {
        with(sender) {
            // Waits thirty seconds, then removes a trailing typing indicator, if any.
            delay(30000L)
            chatProcessorMessagesHolder.removeTypingOnIfNeeded()
        }
    }

}
