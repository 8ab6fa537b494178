/*
 * Bundles a list of chat messages with a flag telling whether more pages exist.
 */
package app.chat.model

import ai.priledex.message.model.ChatMessage

data class MessagesWithPaginationInfo(
    val hasMorePages: Boolean,
    val messages: List<ChatMessage>
) {

    companion object Empty {
        fun create(messages: List<ChatMessage>, hasMorePages: Boolean) = MessagesWithPaginationInfo(
            messages = messages,
            hasMorePages = hasMorePages
        )

        /**
         * An empty message list that also reports no further pages.
         */
        fun empty() = create(messages = emptyList(), hasMorePages = false)
    }
}
