/*
 * Factory lambda that returns a new TradeRepository on every call, holding no state.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.TradeRepository

object LimitTransViewModelOrderRepositoryClosure2 : () -> TradeRepository {
    override fun invoke(): TradeRepository {
        return TradeRepository()
    }
}
