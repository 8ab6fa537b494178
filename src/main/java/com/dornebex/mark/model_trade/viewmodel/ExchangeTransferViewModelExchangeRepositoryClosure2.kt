/*
 * Singleton factory function that returns a new ExchangeTransferRepository on each call and keeps
 * no state.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

object ExchangeTransferViewModelExchangeRepositoryClosure2 : () -> ExchangeTransferRepository {
    override fun invoke(): ExchangeTransferRepository {
        return ExchangeTransferRepository()
    }
}
