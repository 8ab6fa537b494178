package ai.priledex.chat.fragment

class SearchTextHandler(private val handler: ChatFragment) : (String) -> Unit {
    /**
     * Sends the given text as a chat message.
     */
    override fun invoke(message: String) {
        handler.viewModel.sendMessage(message)
    }
}
