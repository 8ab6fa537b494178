/*
 * Boolean callback that calls the fragment's confirmOrder only when it receives true; false does
 * nothing.
 */
package com.dornebex.mark.model_trade.fundorder

class ConfirmOrderCallback(val fragment: LeadTradeOkXContractFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it){
            fragment.confirmOrder()
        }
    }

}
