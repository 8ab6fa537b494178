package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

import kotlin.jvm.functions.Function0

/**
 * Each call builds a new ExchangeTransferRepository, so nothing is shared between invocations
 * unless the caller caches it.
 */
object OKTransferViewModelExchangeRepositoryClosure2 : Function0<ExchangeTransferRepository> {
    override fun invoke(): ExchangeTransferRepository = ExchangeTransferRepository()
}
