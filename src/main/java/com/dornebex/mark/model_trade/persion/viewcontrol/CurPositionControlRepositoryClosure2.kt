/*
 * Factory object that builds a new TradePersonAnalyseRepository on every call.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object CurPositionControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository = TradePersonAnalyseRepository()

}
