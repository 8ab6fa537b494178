package ai.priledex.obfs.sync

import kotlinx.coroutines.delay

class DelayedRetry(private val sender: ChatRepositoryImpl) {

    suspend operator fun invoke() {
        with(sender) {
            // Waits thirty seconds before clearing every held message, not only failed ones.
            delay(30000L)
            chatProcessorMessagesHolder.clearAllMessages()
        }
    }

}
