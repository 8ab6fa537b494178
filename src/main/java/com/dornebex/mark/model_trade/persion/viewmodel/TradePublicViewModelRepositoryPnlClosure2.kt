/*
 * A stateless object whose every call creates and returns a new TradePersonAnalyseRepository, so
 * callers never share one instance through it.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseRepository

object TradePublicViewModelRepositoryPnlClosure2 : () -> TradePersonAnalyseRepository {

    override fun invoke(): TradePersonAnalyseRepository {
        return TradePersonAnalyseRepository()
    }
}
