/*
 * Factory object that builds a new TradePersonAnalyseRepository on every invoke, never reusing
 * one.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object TrendControlRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository {
        return TradePersonAnalyseRepository()
    }

}
