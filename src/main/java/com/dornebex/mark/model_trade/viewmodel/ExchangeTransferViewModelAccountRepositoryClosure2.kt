/*
 * Singleton factory function that builds a new AccountRepository on every invocation and keeps no
 * state.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.AccountRepository

object ExchangeTransferViewModelAccountRepositoryClosure2 : () -> AccountRepository {
    override fun invoke(): AccountRepository {
        return AccountRepository()
    }
}
