/*
 * Confirms the fragment's order once the user agrees; a false result leaves it unconfirmed.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

class BNContractFragmentSetListenerDoneClosure2x35x1(private val fragment: BNContractFragment) : Function1<Boolean, Unit> {
    override fun invoke(isAgree: Boolean) {
        if (isAgree) {
            fragment.confirmOrder()
        }
    }
}
