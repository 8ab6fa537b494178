package ai.priledex.chat.fragment

import app.chat.item.ChatItem

internal class ScrollToMessageCallback(private val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(lastVisiblePosition: Int) {
        // Takes the last message item at or before the last visible position; a negative position
        // matches nothing.
        val lastVisibleMessage = fragment.chatAdapter.currentList
            .filterIndexed { index, _ -> index <= lastVisiblePosition }
            .findLast { it is ChatItem.Content }

        // Non-content items and a missing match acknowledge nothing.
        lastVisibleMessage
            .let { it as? ChatItem.Content }
            ?.let { fragment.viewModel.acknowledgeMessage(it.timestampMillis) }
    }
}
