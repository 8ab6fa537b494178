/*
 * Factory that builds a new, separate TradeRepository on every call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.TradeRepository

object TradeListViewModelRepositoryClosure2 : () -> TradeRepository {
    override fun invoke(): TradeRepository = TradeRepository()
}
