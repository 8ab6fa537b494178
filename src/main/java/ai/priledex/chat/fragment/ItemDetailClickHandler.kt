/*
 * Handles a tap on a generic file item by asking the view model to open or download it by its file
 * id.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
class ItemDetailClickHandler(private val fragment: ChatFragment) :
    (ChatItem.Content.GenericFile) -> Unit {
    override fun invoke(item: ChatItem.Content.GenericFile) {
        fragment.viewModel.openOrDownloadFile(item.fileId)
    }
}
