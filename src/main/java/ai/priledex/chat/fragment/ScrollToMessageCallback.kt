package ai.priledex.chat.fragment

import app.chat.item.Message2 as ChatItem
import app.chat.core.item.isVideo

internal class ScrollToMessageCallback(private val fragment: ChatFragment) : (Int) -> Unit {
    override fun invoke(lastVisiblePosition: Int) {
        // Takes the last video item at or before the last visible position; a negative position
        // matches nothing.
        val lastVisibleMessage = fragment.chatAdapter.currentList
            .filterIndexed { index, _ -> index <= lastVisiblePosition }
            .findLast { it.isVideo }

        // Non-content items and a missing match acknowledge nothing.
        lastVisibleMessage
            .let { it as? ChatItem.Content }
            ?.let { fragment.viewModel.acknowledgeMessage(it.timestampMillis) }
    }
}
