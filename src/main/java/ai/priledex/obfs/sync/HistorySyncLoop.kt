/*
 * Walks conversation history backwards from the current time, collecting messages newer than the
 * latest stored one, then hands them to the holder in one call.
 */
package ai.priledex.obfs.sync

import ai.priledex.message.model.ChatMessage

class HistorySyncLoop(
    private val owner: ChatRepositoryImpl,
) {
    suspend fun sync() {
        // With no stored message there is no boundary to page back to, so nothing is synced.
        val latestId = owner.chatProcessorMessagesHolder.fetchLatestMessage()?.messageId ?: return
        val items = mutableListOf<ChatMessage>()
        var page = owner.getConversationHistoryUseCase.loadMessagesInBackground(System.currentTimeMillis())
        do {
            // Messages newer than the latest stored one; keep paging while the whole page is new
            val news = page.messages
                .takeLastWhile { message -> message.messageId != latestId }
            // Older pages are prepended, keeping the collected list in page order across pages.
            items.addAll(0, news)
            // Only a page that is entirely new can have more new messages behind it; with 20
            // messages and the stored id at index 15, news holds 4 and paging stops.
            if (page.messages.isNotEmpty() && news.size == page.messages.size && page.nextOffset != null) {
                page = owner.getConversationHistoryUseCase.loadMessagesInBackground(page.nextOffset!!)
            } else {
                break
            }
        } while (true)

        if (items.isNotEmpty()) {
            owner.chatProcessorMessagesHolder.addMissingMessages(items)
        }
    }
}
