/*
 * Immutable pair of user id and password; as a data class, equality and copy work field by field.
 */
package app.chat.model

data class Credentials(
    val userId: String,
    val password: String
)
