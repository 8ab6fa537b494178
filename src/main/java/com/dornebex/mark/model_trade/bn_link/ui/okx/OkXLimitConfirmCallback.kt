/*
 * Confirms the order through the fragment only when called with true; false is ignored.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXLimitConfirmCallback(private val fragment: OkXContractFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            fragment.confirmOrder()
        }
    }
}
