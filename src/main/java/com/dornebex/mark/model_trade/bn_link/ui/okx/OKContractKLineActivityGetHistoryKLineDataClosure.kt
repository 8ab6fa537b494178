/*
 * A callback with an empty body; invoking it has no effect.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

object OKContractKLineActivityGetHistoryKLineDataClosure : (() -> Unit) {
    override fun invoke() {
    }
}
