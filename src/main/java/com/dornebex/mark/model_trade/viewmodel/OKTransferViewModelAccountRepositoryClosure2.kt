/*
 * Supplies a new AccountRepository each time it is invoked, as a zero-argument factory.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.AccountRepository



object OKTransferViewModelAccountRepositoryClosure2 : () -> AccountRepository {
    override fun invoke(): AccountRepository = AccountRepository()
}
