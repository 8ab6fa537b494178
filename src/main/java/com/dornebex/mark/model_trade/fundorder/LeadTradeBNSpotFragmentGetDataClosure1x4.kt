/*
 * Callback that dismisses the fragment's loading indicator whatever boolean it receives.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeBNSpotFragmentGetDataClosure1x4(private val fragment: LeadTradeBNSpotFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.dismissLoading()
    }
}
