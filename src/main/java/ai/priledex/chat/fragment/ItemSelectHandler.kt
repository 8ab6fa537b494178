/*
 * Passes the given message item to the view model to toggle its message details.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
class ItemSelectHandler(private val fragment: ChatFragment) :
    (ChatItem.Content) -> Unit {
    override fun invoke(item: ChatItem.Content) {
        fragment.viewModel.toggleMessageDetails(item)
    }
}
