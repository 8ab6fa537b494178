/*
 * Sends the given text as a chat message through the view model.
 */
package ai.priledex.chat.fragment

class SearchTextHandler(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(message: String) {
        fragment.viewModel.sendMessage(message)
    }
}
