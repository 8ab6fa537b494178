/*
 * Factory function object returning a new ExchangeTransferRepository each time it is invoked,
 * keeping no state of its own.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

object OKXSpotViewModelTransferRepositoryClosure2 : () -> ExchangeTransferRepository {
    override fun invoke(): ExchangeTransferRepository {
        return ExchangeTransferRepository()
    }
}
