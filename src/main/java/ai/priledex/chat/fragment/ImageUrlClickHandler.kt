package ai.priledex.chat.fragment

import app.chat.item.Message2
/**
 * Shows the clicked image URL in the gallery; the content item goes unused.
 */
class ImageUrlClickHandler(private val fragment: ChatFragment) :
    (Message2.Content, String) -> Unit {
    override fun invoke(content: Message2.Content, imageUrl: String) {
        fragment.viewModel.showGalleryImage(imageUrl)
    }
}
