/*
 * Singleton factory that builds a fresh TradeRepository on every invoke call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.TradeRepository

object TradeDetailViewModelRepositoryClosure2 : () -> TradeRepository {
    override fun invoke(): TradeRepository {
        return TradeRepository()
    }
}
