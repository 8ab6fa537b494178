/*
 * Supplies a new ExchangeTransferRepository on every call, for code that expects a () ->
 * ExchangeTransferRepository factory.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository



object OKTransferViewModelExchangeRepositoryClosure2 : () -> ExchangeTransferRepository {
    override fun invoke(): ExchangeTransferRepository = ExchangeTransferRepository()
}
