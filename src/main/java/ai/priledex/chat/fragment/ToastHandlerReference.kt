/*
 * A bound one-argument function reference whose invoke passes an AttachmentError to the receiver's
 * handleEvent. The receiver must be a ChatFragment, otherwise the cast throws.
 */
package ai.priledex.chat.fragment

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ToastHandlerReference(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ChatFragment::class.java, "showToast", "showToast(Lai/priledex/ui/chat/ChatViewModel\$ToastType;)V", 0),
    (ChatViewModel.AttachmentError) -> Any? {
    override fun invoke(error: ChatViewModel.AttachmentError) {
        (receiver as ChatFragment).handleEvent(error)
    }
}
