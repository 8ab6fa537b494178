/*
 * Singleton factory that builds and returns a new BankPurchaseRepository on every call.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.mark.model_trade.bank.repository.BankPurchaseRepository

object BankPurchaseViewModelRepositoryClosure2 : () -> BankPurchaseRepository {

    override fun invoke(): BankPurchaseRepository = BankPurchaseRepository()
}
