/*
 * Builds and returns a new AccountRepository each time it is invoked, acting as a no-argument
 * factory.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.AccountRepository

object BNTransferViewModelAccountRepositoryClosure2 :  () -> AccountRepository{
    override fun invoke(): AccountRepository {
        return AccountRepository()
    }
}
