/*
 * Singleton function object that builds a TradePersonAnalyseRepository when invoked.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object PositionListViewModelRepositoryClosure2 : () -> TradePersonAnalyseRepository {
    override fun invoke(): TradePersonAnalyseRepository {
        // Nothing is cached, so each call yields a separate instance.
        return TradePersonAnalyseRepository()
    }
}
