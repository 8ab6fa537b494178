package ai.priledex.chat.fragment

import kotlinx.coroutines.delay

class DelayedCounterUpdate(
    private val delayMillis: Long,
    private val handler: ChatFragment
) {
    /**
     * The same value serves as both the wait in milliseconds and the scroll index, e.g. 500 waits
     * 500 ms then scrolls to 500.
     */
    suspend operator fun invoke() {
        delay(delayMillis)
        handler.scrollToLatestSafely()
    }
}
