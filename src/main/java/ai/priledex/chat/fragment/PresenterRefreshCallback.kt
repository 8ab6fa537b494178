/*
 * No-argument callback that asks the view model to close the chat.
 */
package ai.priledex.chat.fragment

internal class PresenterRefreshCallback(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.closeChat()
    }
}
