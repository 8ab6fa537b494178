/*
 * A no-argument callback whose invoke has an empty body and no effect.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

object OKXContractOpenOrderFragmentGetDataClosure3 : Function0<Unit> {
    override fun invoke() {
    }
}
