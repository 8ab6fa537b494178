/*
 * Supplies a new AccountRepository instance every time this function object is invoked.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.AccountRepository

object LimitTransViewModelAccountRepositoryClosure2 : () -> AccountRepository {
    override fun invoke(): AccountRepository = AccountRepository()
}
