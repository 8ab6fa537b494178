package com.dornebex.mark.model_trade.persion.ui

/**
 * A stateless singleton; invoking it with true or false has no effect.
 */
object TradePersonAnalyseThirdActivityInitDataClosure : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        // The result is ignored.
    }

}
