/*
 * Models a button's action as a call, URL or default action, each exposing its caption through the
 * base property.
 */
package app.chat.model

sealed class ButtonAction(open val caption: String) {
    data class CallAction(override val caption: String, val phoneNumber: String) : ButtonAction(caption)
    data class UrlAction(override val caption: String, val url: String) : ButtonAction(caption)
    data class DefaultAction(override val caption: String, val buttonId: String) : ButtonAction(caption)
}
