package ai.priledex.chat.fragment

/**
 * Invoked with no arguments; forwards to the view model's attachment picker.
 */
private class PresenterStartCallback(private val fragment: ChatFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.pickAttachment()
    }
}
