/*
 * Acts as a no-argument factory: each invoke constructs and returns a new
 * ExchangeTransferRepository, so no instance is shared between callers.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

object BNTransferViewModelExchangeRepositoryClosure2 : () -> ExchangeTransferRepository {
    override fun invoke(): ExchangeTransferRepository {
        return ExchangeTransferRepository()
    }
}
