/*
 * A callback with an empty body; invoking it does nothing.
 */
package com.dornebex.mark.model_trade.bn_link.ui.okx

object OKContractKLineActivityGetKLineDataClosure : (() -> Unit) {
    override fun invoke() {
    }
}
