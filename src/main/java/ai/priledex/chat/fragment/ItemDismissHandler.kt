package ai.priledex.chat.fragment

import app.chat.item.Message2 as ChatItem
/**
 * Routes the dismissed item to resendMessage on the view model.
 */
class ItemDismissHandler(private val handler: ChatFragment) :
    (ChatItem.Content) -> Unit {
    override fun invoke(item: ChatItem.Content) {
        handler.viewModel.resendMessage(item)
    }
}
