package app.chat.model

import ai.priledex.message.model.Message2

data class MessagesWithPaginationInfo(
    val hasMorePages: Boolean,
    val messages: List<Message2>
) {

    /**
     * Both factories return an instance; empty() always reports no further pages.
     */
    companion object Empty {
        fun create(messages: List<Message2>, hasMorePages: Boolean) = MessagesWithPaginationInfo(
            messages = messages,
            hasMorePages = hasMorePages
        )

        fun empty() = create(messages = emptyList(), hasMorePages = false)
    }
}
