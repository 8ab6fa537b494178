/*
 * A singleton factory function where each invocation constructs a fresh CreditPurchaseRepository,
 * so no instance is cached or shared.
 */
package com.dornebex.mark.model_trade.bank.viewmodel

import com.dornebex.mark.model_trade.bank.repository.CreditPurchaseRepository

object CreditPurchaseRecordViewModelRepositoryClosure2 : () -> CreditPurchaseRepository {
    override fun invoke(): CreditPurchaseRepository {
        return CreditPurchaseRepository()
    }
}
