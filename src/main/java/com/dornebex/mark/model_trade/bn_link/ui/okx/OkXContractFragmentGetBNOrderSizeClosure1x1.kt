/*
 * Callback that takes a Boolean, ignores it and does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

object OkXContractFragmentGetBNOrderSizeClosure1x1 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {

    }
}
