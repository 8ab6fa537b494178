/*
 * Acts as a no-argument factory that builds a new AccountRepository on every call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.AccountRepository

object GridCreateViewModelAccountRepositoryClosure2 : () -> AccountRepository {
    override fun invoke(): AccountRepository = AccountRepository()
}
