/*
 * Calls fragment.adjustLeverage when the callback reports true; false does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXContractFragmentSetListenerClosure2x26x1(
    private val fragment: OkXContractFragment,
) : (Boolean) -> Unit {
    override fun invoke(allowed: Boolean) {
        if (allowed) {
            fragment.adjustLeverage()
        }
    }
}
