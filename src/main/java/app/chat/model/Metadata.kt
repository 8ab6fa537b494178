/*
 * Optional user details, all nullable, plus a map of extra string parameters.
 */
package app.chat.model

data class Metadata(
    val firstName: String?,
    val lastName: String?,
    val name: String?,
    val locale: String?,
    val timeZone: String?,
    val phoneNumber: String?,
    val email: String?,
    val extraParams: Map<String, String>?,
)
