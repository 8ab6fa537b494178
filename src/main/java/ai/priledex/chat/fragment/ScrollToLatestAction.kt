/*
 * Depending on a shared flag, either scrolls to the latest message or reports the adapter's last
 * item to the view model as inserted.
 */
package ai.priledex.chat.fragment

import kotlin.jvm.internal.Ref

internal class ScrollToLatestAction(
    private val flag: Ref.BooleanRef,
    private val fragment: ChatFragment,
) : () -> Unit {
    override fun invoke() {
        if (flag.element) {
            fragment.scrollToLatestSafely()
        } else {
            // An empty list yields null here, so nothing is reported.
            val lastItem = fragment.chatAdapter.currentList.lastOrNull()
            lastItem?.let {
                fragment.viewModel.onItemInserted(it)
            }
        }
        // Cleared after either branch, so the scroll runs only once each time the flag is set.
        flag.element = false
    }
}
