/*
 * Error callback that first dismisses the fragment's loading indicator, then shows the received
 * message as a toast.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeBNSpotFragmentErrorClosure(
    private val fragment: LeadTradeBNSpotFragment,
) : (String) -> Unit {
    override fun invoke(msg: String) {
        fragment.dismissLoading()
        fragment.showToast(msg)
    }
}
