/*
 * Suspends five seconds, then reinitializes the chat through the view model as a reload;
 * cancelling the coroutine during the wait skips the reload.
 */
package ai.priledex.chat.fragment

import kotlinx.coroutines.delay

internal class DelayedPresenterCall(
    private val presenter: ChatViewModel,
) {
    suspend operator fun invoke() {
        delay(5_000)
        presenter.initializeChat(isReload = true)
    }
}
