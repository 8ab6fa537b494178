/*
 * Handles a tapped image by passing its URL to the view model's gallery call; the content item is
 * not used.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
class ImageUrlClickHandler(private val fragment: ChatFragment) :
    (ChatItem.Content, String) -> Unit {
    override fun invoke(content: ChatItem.Content, imageUrl: String) {
        fragment.viewModel.showGalleryImage(imageUrl)
    }
}
