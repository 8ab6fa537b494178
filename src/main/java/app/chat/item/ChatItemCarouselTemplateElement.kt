package app.chat.item

import ai.priledex.obfs.ui.ImageLayout
import app.chat.model.ButtonAction

/**
 * One card of a carousel as the chat list shows it; carouselElementGroupPosition tells which
 * corners of the card are rounded.
 */
data class ChatItemCarouselTemplateElement(
    val title: String,
    val subtitle: String?,
    val imageUrl: String?,
    val buttons: List<ButtonAction>,
    val mediaRatio: MediaRatio,
    val carouselElementGroupPosition: ImageLayout,
    val author: User,
)
