/*
 * A one-argument function reference bound to a receiver. Invoking it with a ChatEvent calls
 * handleEffect on that receiver, and the cast throws if the receiver is not a ChatFragment.
 */
package ai.priledex.chat.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class NavigationHandlerReference(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ChatFragment::class.java, "handleNavigation", "handleNavigation(Lai/priledex/ui/chat/ChatViewModel\$Navigation;)V", 0),
    (ChatViewModel.ChatEvent) -> Any? {
    override fun invoke(event: ChatViewModel.ChatEvent) {
        (receiver as ChatFragment).handleEffect(event)
    }
}
