/*
 * On true, asks the fragment for limits with a callback that confirms the order; false does
 * nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXContractFragmentSetListenerDoneClosure2x42x1(private val fragment: OkXContractFragment) : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        if (success) {
            fragment.getLimit(OkXDoneConfirmCallback(fragment))
        }
    }
}
