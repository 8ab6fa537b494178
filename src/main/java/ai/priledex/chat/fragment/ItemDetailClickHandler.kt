package ai.priledex.chat.fragment

import app.chat.item.Message2 as ChatItem
/**
 * Opens or downloads the file by its id only.
 */
class ItemDetailClickHandler(private val handler: ChatFragment) :
    (ChatItem.Content.GenericFile) -> Unit {
    override fun invoke(item: ChatItem.Content.GenericFile) {
        handler.viewModel.openOrDownloadFile(item.fileId)
    }
}
