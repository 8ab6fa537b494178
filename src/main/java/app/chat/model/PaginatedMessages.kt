package app.chat.model

import ai.priledex.message.model.Message2 as Message

/**
 * A null nextOffset means no further page offset is available.
 */
data class PaginatedMessages(
    val messages: List<Message>,
    val nextOffset: Long?,
)
