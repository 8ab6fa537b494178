/*
 * Stateless singleton factory that builds a new BNKycRepository on every call.
 */
package com.dornebex.mark.model_trade.bn_link.viewmodel

import com.dornebex.mark.model_trade.repository.BNKycRepository

object BNContractTradeViewModelKycRepositoryClosure2 : () -> BNKycRepository {
    override fun invoke(): BNKycRepository {
        return BNKycRepository()
    }
}
