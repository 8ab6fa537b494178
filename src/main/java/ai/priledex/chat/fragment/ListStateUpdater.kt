package ai.priledex.chat.fragment

import app.chat.item.Message2
/**
 * Replaces the whole chat item list in the view model state.
 */
class ListStateUpdater(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(value: List<Message2>) {
        viewModel.chatItems.value = value
    }
}
