/*
 * A page of chat messages paired with a nullable next offset.
 */
package app.chat.model

import ai.priledex.message.model.ChatMessage

data class PaginatedMessages(
    val messages: List<ChatMessage>,
    val nextOffset: Long?,
)
