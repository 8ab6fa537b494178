/*
 * No-argument callback that asks the view model to pick an attachment.
 */
package ai.priledex.chat.fragment

internal class PresenterStartCallback(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.pickAttachment()
    }
}
