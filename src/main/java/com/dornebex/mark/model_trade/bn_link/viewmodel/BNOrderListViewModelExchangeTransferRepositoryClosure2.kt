/*
 * Stateless factory object that builds a new ExchangeTransferRepository on every call instead of
 * handing back one shared instance.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

object BNOrderListViewModelExchangeTransferRepositoryClosure2 : () -> ExchangeTransferRepository {

    override fun invoke(): ExchangeTransferRepository {
        return ExchangeTransferRepository()
    }
}
