package ai.priledex.chat.fragment

import app.chat.item.Message2
/**
 * Opens the video app with the clicked URL; the content item goes unused.
 */
class VideoUrlClickHandler(private val fragment: ChatFragment) :
    (Message2.Content, String) -> Unit {
    override fun invoke(content: Message2.Content, videoUrl: String) {
        fragment.viewModel.openVideoApp(videoUrl)
    }
}
