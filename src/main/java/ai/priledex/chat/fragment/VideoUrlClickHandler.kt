/*
 * Handles a tapped video by passing its URL to the view model's openVideoApp call; the content
 * item is ignored.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
class VideoUrlClickHandler(private val fragment: ChatFragment) :
    (ChatItem.Content, String) -> Unit {
    override fun invoke(content: ChatItem.Content, videoUrl: String) {
        fragment.viewModel.openVideoApp(videoUrl)
    }
}
