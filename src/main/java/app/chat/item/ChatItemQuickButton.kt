package app.chat.item

/**
 * A quick reply button as the chat list shows it.
 */
data class ChatItemQuickButton(
    val id: String,
    val caption: String,
)
