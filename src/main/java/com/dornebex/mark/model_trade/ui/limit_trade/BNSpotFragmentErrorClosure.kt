/*
 * Error callback that hides the fragment's loading indicator and then toasts the message, showing
 * a null message as empty text.
 */
package com.dornebex.mark.model_trade.ui.limit_trade

class BNSpotFragmentErrorClosure(
    private val fragment: BNSpotFragment,
) : Function1<String?, Unit> {
    override fun invoke(msg: String?) {
        fragment.dismissLoading()
        fragment.showToast(msg ?: "")
    }
}
