/*
 * Stateless callback that ignores its Boolean argument and does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.bn

internal object BNContractFragmentInitDataClosure1x2 : (Boolean) -> Unit {
    override fun invoke(p: Boolean) {
    }
}
