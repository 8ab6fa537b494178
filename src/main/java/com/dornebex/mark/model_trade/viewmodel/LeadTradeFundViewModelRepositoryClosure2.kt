/*
 * Acts as a singleton factory function, building a new CopyTradingRepository on every invocation,
 * never caching one.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.CopyTradingRepository

object LeadTradeFundViewModelRepositoryClosure2 : () -> CopyTradingRepository {
    override fun invoke(): CopyTradingRepository {
        return CopyTradingRepository()
    }
}
