/*
 * Returns a new TradePersonAnalyseRepository on each call, as a no-argument function object.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object DotsControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository = TradePersonAnalyseRepository()
}
