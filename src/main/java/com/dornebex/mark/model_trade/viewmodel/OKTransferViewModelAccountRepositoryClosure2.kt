package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.repository.AccountRepository

import kotlin.jvm.functions.Function0

/**
 * Each call builds a new AccountRepository, so callers that need one shared instance must keep the
 * result.
 */
object OKTransferViewModelAccountRepositoryClosure2 : Function0<AccountRepository> {
    override fun invoke(): AccountRepository = AccountRepository()
}
