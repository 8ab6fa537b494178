/*
 * Holds one carousel card's title, optional subtitle and image URL, its buttons and its authoring
 * participant.
 */
package app.chat.model

data class CarouselTemplateElement(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val buttons: List<ButtonAction>,
    val author: ChatParticipant
)
