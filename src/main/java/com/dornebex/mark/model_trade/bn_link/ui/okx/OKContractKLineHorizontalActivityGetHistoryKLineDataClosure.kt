/*
 * Singleton no-argument callback whose invoke body is empty, so calling it does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

object OKContractKLineHorizontalActivityGetHistoryKLineDataClosure : () -> Unit {
    override fun invoke() {
    }
}
