/*
 * Two authentication choices: the Anonymous object, or a JwtToken carrying a user id, a
 * conversation id and a token.
 */
package ai.priledex

sealed class PriledexAuthenticationType {

    object Anonymous : PriledexAuthenticationType()

    data class JwtToken(
        val userId: String,
        val conversationId: String,
        val token: String,
    ) : PriledexAuthenticationType()
}
