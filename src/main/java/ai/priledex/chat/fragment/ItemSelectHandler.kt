package ai.priledex.chat.fragment

import app.chat.item.Message2
/**
 * Routes a selected item to the view model's deleteMessage, acting on that item.
 */
class ItemSelectHandler(private val fragment: ChatFragment) :
    (Message2.Content) -> Unit {
    override fun invoke(item: Message2.Content) {
        fragment.viewModel.toggleMessageDetails(item)
    }
}
