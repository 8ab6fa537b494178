/*
 * Immutable value holding the instance id, referral, authentication token type and chat host,
 * compared by field values.
 */
package app.chat.model

data class Configuration(
    val instanceId: String,
    val conversationInitReferral: String,
    val authenticationType: AuthToken,
    val chatHost: String,
)
