/*
 * Calls the fragment's confirmOrder only when the done flag passed in is true.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeBNContractFragmentSetListenerDoneClosure2x35x1(private val fragment: LeadTradeBNContractFragment) :
    (Boolean) -> Unit {

    override fun invoke(isDone: Boolean) {
        if (isDone) fragment.confirmOrder()
    }
}
