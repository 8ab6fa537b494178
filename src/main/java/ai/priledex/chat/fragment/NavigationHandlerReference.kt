package ai.priledex.chat.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigationHandlerReference(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ChatFragment::class.java, "handleNavigation", "handleNavigation(Lai/priledex/ui/chat/ChatViewModel\$Navigation;)V", 0),
    (ChatViewModel.Navigation) -> Unit {
    /**
     * Receiver must be a ChatFragment, otherwise the cast throws ClassCastException.
     */
    override fun invoke(p0: ChatViewModel.Navigation) {
        (receiver as ChatFragment).handleNavigation(p0)
    }
}
