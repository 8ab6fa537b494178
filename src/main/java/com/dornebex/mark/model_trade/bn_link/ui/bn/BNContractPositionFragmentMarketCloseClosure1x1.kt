/*
 * Callback for a market close that hides the fragment's loading indicator whatever the Boolean
 * result is.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

class BNContractPositionFragmentMarketCloseClosure1x1(private val f: BNContractPositionFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        f.dismissLoading()
    }
}
