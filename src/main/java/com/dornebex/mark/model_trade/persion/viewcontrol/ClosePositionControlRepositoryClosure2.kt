/*
 * A singleton factory whose invoke builds a new TradePersonAnalyseRepository on each call, so
 * callers never share an instance.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object ClosePositionControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository = TradePersonAnalyseRepository()
}
