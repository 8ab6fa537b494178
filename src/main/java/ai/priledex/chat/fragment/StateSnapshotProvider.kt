/*
 * Returns the view model's current notification state, untyped, on each call.
 */
package ai.priledex.chat.fragment

class StateSnapshotProvider(private val viewModel: ChatViewModel) : () -> Any? {
    override fun invoke(): Any? = viewModel.notificationState.value
}
