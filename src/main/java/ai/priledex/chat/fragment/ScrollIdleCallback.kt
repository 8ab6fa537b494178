/*
 * Receives a list position and requests older messages only when it is the first item, position 0.
 */
package ai.priledex.chat.fragment

internal class ScrollIdleCallback(private val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(position: Int) {
        if (position == 0) {
            fragment.viewModel.chatProcessor.loadOlderMessages()
        }
    }
}
