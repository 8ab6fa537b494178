/*
 * Stateless singleton factory whose invoke creates a separate ExchangeTransferRepository on every
 * call.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.repository.ExchangeTransferRepository

object OKXContractViewModelTransferRepositoryClosure2 : () -> ExchangeTransferRepository {
    override fun invoke(): ExchangeTransferRepository = ExchangeTransferRepository()
}
