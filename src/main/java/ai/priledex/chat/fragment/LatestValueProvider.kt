/*
 * Returns the chat processor's current state value, untyped, each time it is called.
 */
package ai.priledex.chat.fragment

class LatestValueProvider(private val viewModel: ChatViewModel) : () -> Any? {
    override fun invoke(): Any? = viewModel.chatProcessor.getState().value
}
