/*
 * Closed set of chat participant kinds: Unknown, or OtherUser.
 */
package app.chat.model

sealed class ChatParticipant {
    object Unknown : ChatParticipant()

    /**
     * Only the id is required.
     */
    data class OtherUser(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val imageUrl: String?,
    ) : ChatParticipant()
}
