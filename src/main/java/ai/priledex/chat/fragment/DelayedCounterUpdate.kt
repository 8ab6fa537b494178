package ai.priledex.chat.fragment

import kotlinx.coroutines.delay

class DelayedCounterUpdate(
    private val delayMillis: Long,
    private val fragment: ChatFragment
) {
    /**
     * Waits delayMillis milliseconds, then scrolls to the latest message.
     */
    suspend operator fun invoke() {
        delay(delayMillis)
        fragment.scrollToLatestSafely()
    }
}
