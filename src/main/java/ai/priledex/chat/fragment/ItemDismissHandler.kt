/*
 * Passes the given message item to the view model's resendMessage call on each invocation.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
class ItemDismissHandler(private val fragment: ChatFragment) :
    (ChatItem.Content) -> Unit {
    override fun invoke(item: ChatItem.Content) {
        fragment.viewModel.resendMessage(item)
    }
}
