/*
 * Routes a tapped message button to the chat view model. The action's subtype picks the call:
 * default buttons report their id and caption, call buttons pass a phone number, and URL buttons
 * pass a link to open.
 */
package ai.priledex.chat.fragment

import app.chat.model.ButtonAction
import app.chat.item.ChatItem
class ActionButtonHandler(private val fragment: ChatFragment) :
    (ChatItem.Content, ButtonAction) -> Unit {
    /**
     * The content item is never read, so only the action decides the outcome.
     */
    override fun invoke(unused: ChatItem.Content, actionButton: ButtonAction) {
        when (actionButton) {
            is ButtonAction.DefaultAction -> fragment.viewModel.onButtonClicked(
                buttonId = actionButton.buttonId,
                buttonCaption = actionButton.caption
            )

            is ButtonAction.CallAction -> fragment.viewModel.callPhoneNumber(actionButton.phoneNumber)
            is ButtonAction.UrlAction -> fragment.viewModel.openWebBrowser(actionButton.url)
        }
    }
}
