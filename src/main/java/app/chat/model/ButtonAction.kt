package app.chat.model

/**
 * Every action has a caption; the subclass decides whether pressing dials, opens a link or sends
 * buttonId.
 */
sealed class ButtonAction(open val caption: String) {
    data class Call(override val caption: String, val phoneNumber: String) : ButtonAction(caption)
    data class Url(override val caption: String, val url: String) : ButtonAction(caption)
    data class Default(override val caption: String, val buttonId: String) : ButtonAction(caption)
}
