/*
 * Callback that turns the view model's auto-scroll flag back on whenever it is invoked.
 */
package ai.priledex.chat.fragment

internal class MarkReadyCallback(
    private val fragment: ChatFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.autoScrollEnabled = true
    }
}
