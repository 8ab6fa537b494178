/*
 * Forwards each text string it receives to the view model as the typed text.
 */
package ai.priledex.chat.fragment

internal class SendTextCallback(private val fragment: ChatFragment) : (String) -> Unit {
    override fun invoke(text: String) {
        fragment.viewModel.updateTypedText(text)
    }
}
