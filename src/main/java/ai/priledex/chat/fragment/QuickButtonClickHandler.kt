/*
 * Forwards a tapped quick button to the view model as a button click, using its id and caption.
 * ActionButtonHandler makes the same call for default actions; the content item is ignored here.
 */
package ai.priledex.chat.fragment

import app.chat.item.ChatItem
import app.chat.item.ChatItemQuickButton

class QuickButtonClickHandler(private val fragment: ChatFragment) :
    (ChatItem.Content, ChatItemQuickButton) -> Unit {
    override fun invoke(
        content: ChatItem.Content,
        quickButton: ChatItemQuickButton
    ) {
        fragment.viewModel.onButtonClicked(
            buttonId = quickButton.id,
            buttonCaption = quickButton.caption
        )
    }
}
