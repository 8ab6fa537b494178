/*
 * Factory function object that builds a new TradeSummaryRepository on every invocation, with no
 * caching.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.TradeSummaryRepository

object TradeSummaryViewModelRepositoryClosure2 : () -> TradeSummaryRepository {
    override fun invoke(): TradeSummaryRepository {
        return TradeSummaryRepository()
    }
}
