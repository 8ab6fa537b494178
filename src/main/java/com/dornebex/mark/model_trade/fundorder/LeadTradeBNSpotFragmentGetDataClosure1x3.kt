/*
 * Completion callback that only dismisses the fragment's loading indicator.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeBNSpotFragmentGetDataClosure1x3(private val fragment: LeadTradeBNSpotFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.dismissLoading()
    }
}
