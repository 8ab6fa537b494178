/*
 * A Boolean callback whose invoke ignores its argument and does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

object OKXContractOpenOrderFragmentGetDataClosure : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}
