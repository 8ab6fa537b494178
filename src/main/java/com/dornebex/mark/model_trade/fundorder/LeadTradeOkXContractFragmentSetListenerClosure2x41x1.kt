/*
 * On true it calls the fragment's getLimit with a ConfirmOrderCallback, so confirmOrder runs only
 * if getLimit later passes true to that callback.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeOkXContractFragmentSetListenerClosure2x41x1(val fragment: LeadTradeOkXContractFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it){
            fragment.getLimit(ConfirmOrderCallback(fragment))
        }
    }
}
