package app.chat.item

/**
 * Who a chat item is shown as coming from: another participant with the profile the server sent,
 * or the local user, who has none.
 */
sealed class User {
    data class OtherUser(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val imageUrl: String?,
    ) : User()

    object UnknownUser : User()
}
