package ai.priledex.chat.fragment

import app.chat.item.Message2
import app.chat.item.ChatItemQuickButton

/**
 * Only the button's id and caption reach the view model; the content item the button belongs to is
 * ignored.
 */
class QuickButtonClickHandler(private val fragment: ChatFragment) :
    (Message2.Content, ChatItemQuickButton) -> Unit {
    override fun invoke(
        content: Message2.Content,
        quickButton: ChatItemQuickButton
    ) {
        fragment.viewModel.onButtonClicked(
            buttonId = quickButton.id,
            buttonCaption = quickButton.caption
        )
    }
}
