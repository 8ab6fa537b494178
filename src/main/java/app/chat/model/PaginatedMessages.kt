package app.chat.model

import ai.priledex.message.model.Message2

/**
 * A null nextOffset means no further page offset is available.
 */
data class PaginatedMessages(
    val messages: List<Message2>,
    val nextOffset: Long?,
)
