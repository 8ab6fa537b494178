/*
 * Adapts a ButtonAction callback into a call on the owning MediaItemViewHolder, passing the bound
 * listener item along with each action.
 */
package ai.priledex.chat.holders

import app.chat.model.ButtonAction
import app.chat.item.ChatItem

private class ItemEventForwarder(
    private val owner: MediaItemViewHolder,
    private val listener: ChatItem.Content.MediaTemplate,
) : (ButtonAction) -> Unit {

    override fun invoke(buttonAction: ButtonAction) {
        owner.onActionButtonClick(listener, buttonAction)
    }
}
