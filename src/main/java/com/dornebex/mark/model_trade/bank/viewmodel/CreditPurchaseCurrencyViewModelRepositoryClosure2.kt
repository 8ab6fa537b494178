/*
 * Singleton factory; every call returns a new CreditPurchaseRepository, so no instance is shared
 * through it.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.mark.model_trade.bank.repository.CreditPurchaseRepository

object CreditPurchaseCurrencyViewModelRepositoryClosure2 : () -> CreditPurchaseRepository {

    override fun invoke(): CreditPurchaseRepository {
        return CreditPurchaseRepository()
    }
}
