/*
 * Singleton factory that returns a new BNOrderRepository on every call.
 */
package com.dornebex.mark.model_trade.viewmodel

import com.dornebex.mark.model_trade.bn_link.repository.BNOrderRepository

object BNTradeOrderViewModelRepositoryClosure2 : () -> BNOrderRepository {
    override fun invoke(): BNOrderRepository {
        return BNOrderRepository()
    }
}
