/*
 * Models authentication as either a JWT tied to a user and conversation, or none.
 */
package app.chat.model

sealed class AuthToken {
    data class JwtToken(val userId: String, val conversationId: String, val token: String) : AuthToken()
    object NoToken : AuthToken()
}
