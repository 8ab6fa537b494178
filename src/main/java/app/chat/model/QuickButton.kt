/*
 * Pairs a quick button's id with its caption text.
 */
package app.chat.model

data class QuickButton(
    val id: String,
    val caption: String,
)
