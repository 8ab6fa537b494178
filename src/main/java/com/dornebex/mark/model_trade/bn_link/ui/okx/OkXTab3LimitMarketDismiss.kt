/*
 * Hides the fragment's loading indicator whether or not the limit-market request succeeded.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

class OkXTab3LimitMarketDismiss(private val fragment: OkXContractFragment) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        fragment.dismissLoading()
    }
}
