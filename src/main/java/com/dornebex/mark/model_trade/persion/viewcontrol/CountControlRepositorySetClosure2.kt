/*
 * Factory object that builds a fresh TradePersonAnalyseSetRepository each time it is invoked,
 * serving as a repository supplier.
 */
package com.dornebex.mark.model_trade.persion.viewcontrol

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseSetRepository

object CountControlRepositorySetClosure2 : () -> TradePersonAnalyseSetRepository {
    override fun invoke(): TradePersonAnalyseSetRepository {
        return TradePersonAnalyseSetRepository()
    }
}
