package ai.priledex.chat.fragment

import app.chat.item.Message2
/**
 * Routes the dismissed item to resendMessage on the view model.
 */
class ItemDismissHandler(private val fragment: ChatFragment) :
    (Message2.Content) -> Unit {
    override fun invoke(item: Message2.Content) {
        fragment.viewModel.resendMessage(item)
    }
}
