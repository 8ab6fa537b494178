/*
 * Zero-argument callback with an empty body, so invoking it has no effect.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

object OkXContractFragmentGetDataClosure1x1x1 : () -> Unit {
    override fun invoke() {

    }
}
