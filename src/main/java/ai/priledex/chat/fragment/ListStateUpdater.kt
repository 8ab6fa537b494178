/*
 * Replaces the view model's chatItems state with the given list on each call.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
class ListStateUpdater(private val viewModel: ChatViewModel) {
    suspend operator fun invoke(value: List<ChatItem>) {
        viewModel.chatItems.value = value
    }
}
