package app.chat.model

import ai.priledex.obfs.model.Message

/**
 * A null nextOffset means no further page offset is available.
 */
data class PaginatedMessages(
    val messages: List<Message>,
    val nextOffset: Long?,
)
