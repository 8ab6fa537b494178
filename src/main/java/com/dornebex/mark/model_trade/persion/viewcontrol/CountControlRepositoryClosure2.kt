/*
 * Factory object that returns a new TradePersonAnalyseRepository on each call.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object CountControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository {
        return TradePersonAnalyseRepository()
    }
}
