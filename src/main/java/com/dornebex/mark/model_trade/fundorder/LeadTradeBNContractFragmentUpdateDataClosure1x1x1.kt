/*
 * Hides the fragment's loading indicator through dismissLoading whenever it is invoked.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeBNContractFragmentUpdateDataClosure1x1x1(
    private val fragment: LeadTradeBNContractFragment,
) : () -> Unit {

    override fun invoke() {
        fragment.dismissLoading()
    }
}
