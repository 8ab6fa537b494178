/*
 * Callback that takes a swap-loading flag and deliberately does no work.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

object OKXContractViewModelGetTickersClosure : (Boolean) -> Unit {
    override fun invoke(loadSwap: Boolean) {
        // Intentionally does nothing.
    }
}
