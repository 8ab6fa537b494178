package ai.priledex.chat.fragment

import app.chat.item.Message2
/**
 * Opens or downloads the file by its id only.
 */
class ItemDetailClickHandler(private val fragment: ChatFragment) :
    (Message2.Content.GenericFile) -> Unit {
    override fun invoke(item: Message2.Content.GenericFile) {
        fragment.viewModel.openOrDownloadFile(item.fileId)
    }
}
