/*
 * Boolean callback that calls the fragment's adjustLeverage only when passed true.
 */
package com.dornebex.mark.model_trade.fundorder

class LeadTradeOkXContractFragmentSetListenerClosure2x24x1(val fragment: LeadTradeOkXContractFragment) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        if (it){
            fragment.adjustLeverage()
        }
    }
}
