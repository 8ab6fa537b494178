/*
 * Confirms the fragment's order only when the result is true; false does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

class BNContractFragmentSetListenerClosure2x37x1(private val fragment:BNContractFragment):Function1<Boolean, Unit>{
    override fun invoke(result: Boolean) {
        if (result) {
            fragment.confirmOrder()
        }
    }
}
