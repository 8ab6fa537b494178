/*
 * Stateless factory that builds a new repository on each invoke, so separate calls get separate
 * instances.
 */
package com.dornebex.mark.model_trade.persion.viewmodel

import com.dornebex.mark.model_trade.persion.repository.TradePersonAnalyseSetRepository

object TradePersonAnalysisSetViewModelRepositoryClosure2 : () -> TradePersonAnalyseSetRepository {
    override fun invoke(): TradePersonAnalyseSetRepository = TradePersonAnalyseSetRepository()
}
