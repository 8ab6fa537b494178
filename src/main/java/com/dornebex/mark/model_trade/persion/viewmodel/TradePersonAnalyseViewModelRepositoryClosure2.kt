/*
 * Singleton factory that builds a new TradePersonAnalyseRepository on every invoke and caches
 * none.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object TradePersonAnalyseViewModelRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository {
        return TradePersonAnalyseRepository()
    }
}
