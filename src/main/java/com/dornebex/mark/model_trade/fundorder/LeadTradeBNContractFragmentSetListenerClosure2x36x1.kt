/*
 * Calls the fragment's confirmOrder when the focus flag is true; false does nothing.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeBNContractFragmentSetListenerClosure2x36x1(private val fragment: LeadTradeBNContractFragment) :
    (Boolean) -> Unit {

    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) fragment.confirmOrder()
    }
}
